package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static im.zego.zegoexpress.constants.ZegoMediaPlayerState.*;
import static org.junit.jupiter.api.Assertions.*;

class ZegoMediaPlayerTest {

    @TempDir
    static File dir;
    static File clip;

    final List<ZegoMediaPlayer> players = new ArrayList<>();
    final BlockingQueue<String> states = new LinkedBlockingQueue<>();
    final BlockingQueue<Long> progress = new LinkedBlockingQueue<>();

    @BeforeAll
    static void makeClip() throws Exception {
        clip = Clips.make(new File(dir, "clip.avi"), 1, true, true);
    }

    @AfterEach
    void destroyPlayers() {
        players.forEach(ZegoMediaPlayer::destroyMediaPlayer);
    }

    ZegoMediaPlayer create() {
        ZegoMediaPlayer player = ZegoMediaPlayer.createMediaPlayer();
        if (player != null) {
            players.add(player);
            player.setEventHandler(new IZegoMediaPlayerEventHandler() {
                @Override
                public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
                    states.add(state + " " + errorCode);
                }

                @Override
                public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                    progress.add(millisecond);
                }
            });
        }
        return player;
    }

    /** A new player with the one-second clip loaded. */
    ZegoMediaPlayer loaded() throws Exception {
        ZegoMediaPlayer player = create();
        assertEquals(ZegoExpressErrorCode.CommonSuccess, load(player, clip.getPath()));
        return player;
    }

    static int load(ZegoMediaPlayer player, String path) throws Exception {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        player.loadResource(path, result::complete);
        return result.get(5, TimeUnit.SECONDS);
    }

    static int seek(ZegoMediaPlayer player, long millisecond) throws Exception {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        player.seekTo(millisecond, result::complete);
        return result.get(5, TimeUnit.SECONDS);
    }

    void expect(ZegoMediaPlayerState state, int errorCode) throws InterruptedException {
        assertEquals(state + " " + errorCode, states.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void createsPlayersAtTheLowestFreeIndexUpToTheLimit() throws Exception {
        for (int i = 0; i < 4; i++) {
            assertEquals(i, create().getIndex());
        }
        assertNull(create());
        ZegoMediaPlayer second = players.remove(1);
        second.destroyMediaPlayer();
        assertEquals(1, create().getIndex());
        assertEquals(ZegoExpressErrorCode.MediaPlayerNoInstance, load(second, clip.getPath()));
        assertEquals(ZegoExpressErrorCode.MediaPlayerNoInstance, seek(second, 0));
    }

    @Test
    void loadsAResource() throws Exception {
        ZegoMediaPlayer player = loaded();
        assertEquals(1000, player.getTotalDuration(), 50);
        assertEquals(NO_PLAY, player.getCurrentState());
        assertEquals(0, player.getCurrentProgress());
    }

    @Test
    void playsPausesResumesStopsAndEndsInRealTime() throws Exception {
        ZegoMediaPlayer player = loaded();
        player.start();
        expect(PLAYING, 0);
        Thread.sleep(300);
        player.pause();
        expect(PAUSING, 0);
        long held = player.getCurrentProgress();
        assertTrue(held > 100 && held < 500, "progress " + held);
        Thread.sleep(300);
        assertEquals(held, player.getCurrentProgress());
        player.resume();
        expect(PLAYING, 0);
        player.stop();
        expect(NO_PLAY, 0);
        assertEquals(0, player.getCurrentProgress());
        long started = System.nanoTime();
        player.start();
        expect(PLAYING, 0);
        expect(PLAY_ENDED, 0);
        assertTrue(System.nanoTime() - started > 900_000_000L);
        player.start();
        expect(PLAYING, 0);
        assertEquals(ZegoExpressErrorCode.CommonSuccess, load(player, clip.getPath()));
        expect(NO_PLAY, 0);
    }

    @Test
    void reportsProgressAndSeeks() throws Exception {
        ZegoMediaPlayer player = loaded();
        player.setProgressInterval(100);
        assertEquals(ZegoExpressErrorCode.CommonSuccess, seek(player, 500));
        player.start();
        long first = progress.poll(5, TimeUnit.SECONDS);
        assertTrue(first >= 500, "progress " + first);
        assertEquals(ZegoExpressErrorCode.CommonSuccess, seek(player, 100));
        long next = progress.poll(5, TimeUnit.SECONDS);
        assertTrue(next >= 100 && next < 400, "progress " + next);
        expect(PLAYING, 0);
        expect(PLAY_ENDED, 0);
    }

    @Test
    void repeatsFromTheStart() throws Exception {
        ZegoMediaPlayer player = loaded();
        player.enableRepeat(true);
        player.start();
        Thread.sleep(1500);
        assertEquals(PLAYING, player.getCurrentState());
        assertTrue(player.getCurrentProgress() < 900, "progress " + player.getCurrentProgress());
        expect(PLAYING, 0);
        assertNull(states.poll());
    }

    @Test
    void reportsErrorCodes() throws Exception {
        ZegoMediaPlayer player = create();
        assertEquals(ZegoExpressErrorCode.MediaPlayerNoFilePath, load(player, null));
        assertEquals(ZegoExpressErrorCode.MediaPlayerNoFilePath, load(player, ""));
        assertEquals(ZegoExpressErrorCode.MediaPlayerFilePathNotExists, load(player, new File(dir, "missing.avi").getPath()));
        File garbage = Files.writeString(dir.toPath().resolve("garbage.avi"), "not media").toFile();
        assertEquals(ZegoExpressErrorCode.MediaPlayerDemuxError, load(player, garbage.getPath()));
        File subtitles = Files.writeString(dir.toPath().resolve("subtitles.srt"), "1\n00:00:00,000 --> 00:00:01,000\nhello\n\n").toFile();
        assertEquals(ZegoExpressErrorCode.MediaPlayerFileNoSupportedStream, load(player, subtitles.getPath()));
        assertEquals(ZegoExpressErrorCode.MediaPlayerSeekError, seek(player, 0));
        player.start();
        expect(NO_PLAY, ZegoExpressErrorCode.MediaPlayerNoFilePath);
        assertEquals(ZegoExpressErrorCode.CommonSuccess, load(player, clip.getPath()));
        assertEquals(ZegoExpressErrorCode.MediaPlayerSeekError, seek(player, -1));
        assertEquals(ZegoExpressErrorCode.MediaPlayerSeekError, seek(player, 2000));
    }
}
