/*
 * Exercises the media player through its public calls against two generated files, one with video
 * and sound and one with sound only, made once for the whole class in a temporary folder. Every
 * test gets players from create, which records them for teardown and routes their state and
 * progress callbacks into two blocking queues. Tests then wait on those queues with five-second
 * timeouts, so callbacks are checked in arrival order. Load and seek results, which arrive by
 * callback, are turned into blocking calls with a CompletableFuture.
 */
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static im.zego.zegoexpress.constants.ZegoMediaPlayerState.*;
import static org.junit.jupiter.api.Assertions.*;

class ZegoMediaPlayerTest {

    /**
     * Static so JUnit makes the folder before the BeforeAll method runs and shares it across every
     * test.
     */
    @TempDir
    static File dir;
    static File clip;
    static File sound;

    /**
     * Every player made by create, so teardown can release it; a test that destroys a player
     * itself removes it from here first so it is not destroyed twice.
     */
    final List<ZegoMediaPlayer> players = new ArrayList<>();
    /**
     * Each state callback as text such as "PLAYING 0", the same form expect builds, so one
     * comparison checks state and error code together; all players of a test share this queue.
     */
    final BlockingQueue<String> states = new LinkedBlockingQueue<>();
    final BlockingQueue<Long> progress = new LinkedBlockingQueue<>();

    @BeforeAll
    static void makeClip() throws Exception {
        clip = Clips.make(new File(dir, "clip.avi"), 1, true, true);
        sound = Clips.make(new File(dir, "sound.wav"), 1, false, true);
    }

    @AfterEach
    void destroyPlayers() {
        // Runs even after a failed test, freeing the indices so the next test's first create gets
        // index 0 again.
        players.forEach(ZegoMediaPlayer::destroyMediaPlayer);
    }

    ZegoMediaPlayer create() {
        ZegoMediaPlayer player = ZegoMediaPlayer.createMediaPlayer();
        // createMediaPlayer returns null past the instance limit; a null is neither recorded nor
        // given a handler, and the caller receives it.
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
        return loaded(clip);
    }

    ZegoMediaPlayer loaded(File file) throws Exception {
        ZegoMediaPlayer player = create();
        // Asserting success here means no test goes on with a player that failed to load.
        assertEquals(ZegoExpressErrorCode.CommonSuccess, load(player, file.getPath()));
        return player;
    }

    /** Plays a loaded player to its end. */
    void playToTheEnd(ZegoMediaPlayer player) throws InterruptedException {
        player.start();
        // These must be the next two states, in this order and with code 0; any other state in
        // between fails the test.
        expect(PLAYING, 0);
        expect(PLAY_ENDED, 0);
    }

    static int load(ZegoMediaPlayer player, String path) throws Exception {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        // The callback hands its result code to complete; get waits at most five seconds and
        // throws if the callback never fires, so the test fails instead of hanging.
        player.loadResource(path, result::complete);
        return result.get(5, TimeUnit.SECONDS);
    }

    static int seek(ZegoMediaPlayer player, long millisecond) throws Exception {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        player.seekTo(millisecond, result::complete);
        return result.get(5, TimeUnit.SECONDS);
    }

    void expect(ZegoMediaPlayerState state, int errorCode) throws InterruptedException {
        // poll returns null after five seconds, so a missing callback fails the comparison rather
        // than blocking.
        assertEquals(state + " " + errorCode, states.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void createsPlayersAtTheLowestFreeIndexUpToTheLimit() throws Exception {
        // Indices 0 to 3 come out in order and the fifth create returns null.
        for (int i = 0; i < 4; i++) {
            assertEquals(i, create().getIndex());
        }
        assertNull(create());
        // Freeing index 1 makes the next create reuse 1 rather than take 4, showing the lowest
        // free index is chosen.
        ZegoMediaPlayer second = players.remove(1);
        second.destroyMediaPlayer();
        assertEquals(1, create().getIndex());
        // A destroyed player still answers load and seek through their callbacks, with
        // MediaPlayerNoInstance.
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
        // About 300 ms of play should give a held progress between 100 and 500 ms; the window
        // allows for scheduling delay.
        assertTrue(held > 100 && held < 500, "progress " + held);
        Thread.sleep(300);
        // Progress stays frozen while paused.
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
        // A full play from zero takes over 0.9 s, showing playback runs at real speed rather than
        // as fast as decoding allows.
        assertTrue(System.nanoTime() - started > 900_000_000L);
        player.start();
        expect(PLAYING, 0);
        // Loading while playing succeeds and drops the player back to NO_PLAY.
        assertEquals(ZegoExpressErrorCode.CommonSuccess, load(player, clip.getPath()));
        expect(NO_PLAY, 0);
    }

    @Test
    void reportsProgressAndSeeks() throws Exception {
        ZegoMediaPlayer player = loaded();
        player.setProgressInterval(100);
        // Seeking before start is accepted, so the first progress report is at or after 500.
        assertEquals(ZegoExpressErrorCode.CommonSuccess, seek(player, 500));
        player.start();
        long first = progress.poll(5, TimeUnit.SECONDS);
        assertTrue(first >= 500, "progress " + first);
        assertEquals(ZegoExpressErrorCode.CommonSuccess, seek(player, 100));
        long next = first;
        // Reports queued before the seek back took effect are still at 500 or more; the loop stops
        // at the first one below 500, which must be at least 100.
        while (next >= 500) {
            next = progress.poll(5, TimeUnit.SECONDS);
        }
        assertTrue(next >= 100, "progress " + next);
        // The PLAYING state has waited in its own queue since start.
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
        // After 1500 ms on a one-second clip the second pass is near 500 ms, so a value under 900
        // shows it wrapped to the start.
        assertTrue(player.getCurrentProgress() < 900, "progress " + player.getCurrentProgress());
        expect(PLAYING, 0);
        // Repeat produces exactly one PLAYING and no PLAY_ENDED or second PLAYING at the wrap.
        assertNull(states.poll());
    }

    @Test
    void reportsErrorCodes() throws Exception {
        ZegoMediaPlayer player = create();
        assertEquals(ZegoExpressErrorCode.MediaPlayerNoFilePath, load(player, null));
        assertEquals(ZegoExpressErrorCode.MediaPlayerNoFilePath, load(player, ""));
        assertEquals(ZegoExpressErrorCode.MediaPlayerFilePathNotExists, load(player, new File(dir, "missing.avi").getPath()));
        File garbage = Files.writeString(dir.toPath().resolve("garbage.avi"), "not media").toFile();
        // A text file named .avi loads only as far as demuxing.
        assertEquals(ZegoExpressErrorCode.MediaPlayerDemuxError, load(player, garbage.getPath()));
        File subtitles = Files.writeString(dir.toPath().resolve("subtitles.srt"), "1\n00:00:00,000 --> 00:00:01,000\nhello\n\n").toFile();
        // A subtitle file parses but has no audio or video stream to play.
        assertEquals(ZegoExpressErrorCode.MediaPlayerFileNoSupportedStream, load(player, subtitles.getPath()));
        assertEquals(ZegoExpressErrorCode.MediaPlayerSeekError, seek(player, 0));
        player.start();
        // Starting with nothing loaded does not throw; it reports NO_PLAY with the
        // MediaPlayerNoFilePath code through the state callback.
        expect(NO_PLAY, ZegoExpressErrorCode.MediaPlayerNoFilePath);
        // Earlier failed loads leave the player able to load a good file.
        assertEquals(ZegoExpressErrorCode.CommonSuccess, load(player, clip.getPath()));
        assertEquals(ZegoExpressErrorCode.MediaPlayerSeekError, seek(player, -1));
        // Seek targets must lie within the clip; 2000 ms is past its end of about 1000 ms.
        assertEquals(ZegoExpressErrorCode.MediaPlayerSeekError, seek(player, 2000));
    }

    @Test
    void handsOnAudioFramesAsPcm() throws Exception {
        ZegoMediaPlayer player = loaded(sound);
        // Sized for exactly one second of interleaved samples; put throws BufferOverflowException
        // if more arrive.
        ShortBuffer received = ShortBuffer.allocate(Clips.SAMPLE_RATE * Clips.CHANNELS);
        player.setAudioHandler((mediaPlayer, data, dataLength, param) -> {
            assertEquals(Clips.SAMPLE_RATE, param.sampleRate);
            assertEquals(Clips.CHANNELS, param.channel);
            assertEquals(dataLength, data.remaining());
            // Each frame's bytes are read as 16-bit little-endian samples and appended in order.
            received.put(data.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
        });
        playToTheEnd(player);
        assertEquals(received.capacity(), received.position());
        for (int s = 0; s < Clips.SAMPLE_RATE; s++) {
            double tone = Clips.AMPLITUDE * Math.sin(2 * Math.PI * Clips.TONE * s / Clips.SAMPLE_RATE);
            // Channels are interleaved, so sample s of the two channels sits at 2s and 2s+1; both
            // must match the sine within rounding.
            assertEquals(tone, received.get(2 * s), 1.5);
            assertEquals(tone, received.get(2 * s + 1), 1.5);
        }
    }

    @Test
    void handsOnVideoFramesInTheFormatAskedFor() throws Exception {
        List<ByteBuffer[]> planar = new ArrayList<>(), packed = new ArrayList<>();
        ZegoMediaPlayer i420 = create(), rgba = create();
        i420.setVideoHandler((mediaPlayer, data, dataLength, param) -> {
            // A 64x48 I420 frame has a full-size Y plane of stride 64 and U and V planes at half
            // width and half height, 32x24 each.
            assertFrame(param, ZegoVideoFrameFormat.I420, dataLength, new int[]{64, 32, 32}, new int[]{64 * 48, 32 * 24, 32 * 24});
            planar.add(data);
        }, ZegoVideoFrameFormat.I420);
        rgba.setVideoHandler((mediaPlayer, data, dataLength, param) -> {
            // RGBA32 is one packed plane of 4 bytes per pixel, so stride 64 × 4 = 256.
            assertFrame(param, ZegoVideoFrameFormat.RGBA32, dataLength, new int[]{256}, new int[]{64 * 48 * 4});
            packed.add(data);
        }, ZegoVideoFrameFormat.RGBA32);
        for (ZegoMediaPlayer player : players) {
            assertEquals(ZegoExpressErrorCode.CommonSuccess, load(player, clip.getPath()));
            player.start();
        }
        // Both players start before either ends, so the shared queue holds two PLAYING states
        // followed by two PLAY_ENDED.
        expect(PLAYING, 0);
        expect(PLAYING, 0);
        expect(PLAY_ENDED, 0);
        expect(PLAY_ENDED, 0);
        // About 25 frames, give or take one, for the one-second clip.
        assertEquals(25, planar.size(), 1);
        assertEquals(25, packed.size(), 1);
        // Luma byte of the pixel at column 30, row 20 of the first frame.
        assertEquals(109, planar.get(0)[0].get(64 * 20 + 30), 3);
        // The same pixel in RGBA is at byte 4 × (64 × 20 + 30) = 5240, read in R, G, B, A order
        // with opaque alpha.
        ByteBuffer pixel = packed.get(0)[0].position(4 * (64 * 20 + 30));
        assertArrayEquals(new byte[]{(byte) Clips.RED, (byte) Clips.GREEN, (byte) Clips.BLUE, (byte) 255},
                new byte[]{pixel.get(), pixel.get(), pixel.get(), pixel.get()});
    }

    static void assertFrame(ZegoVideoFrameParam param, ZegoVideoFrameFormat format, int[] dataLength, int[] strides, int[] lengths) {
        assertEquals(format, param.format);
        assertEquals(Clips.WIDTH, param.width);
        assertEquals(Clips.HEIGHT, param.height);
        assertArrayEquals(strides, param.strides);
        assertArrayEquals(lengths, dataLength);
    }

    @Test
    void paintsTheCanvasBesideAVideoHandler() throws Exception {
        BufferedImage shown = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        // Overriding getGraphics lets the player paint into the image without a window on screen.
        Component view = new Component() {
            @Override
            public Graphics getGraphics() {
                return shown.createGraphics();
            }
        };
        view.setSize(128, 128);
        ZegoMediaPlayer player = loaded();
        List<Integer> frames = new ArrayList<>();
        // Records the plane count; NV21 has two planes, Y and interleaved VU.
        player.setVideoHandler((mediaPlayer, data, dataLength, param) -> frames.add(data.length), ZegoVideoFrameFormat.NV21);
        player.setPlayerCanvas(new ZegoCanvas(view));
        playToTheEnd(player);
        assertEquals(2, frames.get(0));
        // The 64x48 frame scales by min(128/64, 128/48) = 2 to 128x96, centred with 16-pixel bars,
        // so rows 16 to 111 show the clip's colour.
        assertEquals(Clips.RED << 16 | Clips.GREEN << 8 | Clips.BLUE, shown.getRGB(64, 64) & 0xffffff);
        assertEquals(Clips.RED << 16 | Clips.GREEN << 8 | Clips.BLUE, shown.getRGB(0, 16) & 0xffffff);
        // Row 8 falls in the top bar and stays black.
        assertEquals(0, shown.getRGB(64, 8) & 0xffffff);
    }

    @Test
    void playsLocalSoundAtThePlayVolume() throws Exception {
        ZegoMediaPlayer player = loaded(sound);
        // File the local sound output is written to, read back after each play.
        Path played = Path.of("target", "local-sound.raw");
        playToTheEnd(player);
        assertEquals(Clips.AMPLITUDE, peak(played), 2);
        player.setPlayVolume(50);
        playToTheEnd(player);
        // Volume 50 halves the peak.
        assertEquals(Clips.AMPLITUDE / 2, peak(played), 2);
        player.muteLocal(true);
        playToTheEnd(player);
        // Muted local output still sends the whole clip, as silence.
        assertEquals(0, peak(played));
    }

    /** The loudest sample that the sound device's stand-in was sent, after checking it was sent the whole clip. */
    static int peak(Path played) throws Exception {
        ShortBuffer samples = ByteBuffer.wrap(Files.readAllBytes(played)).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        // Checks for one second of interleaved samples, within a tenth of a second.
        assertEquals(Clips.SAMPLE_RATE * Clips.CHANNELS, samples.remaining(), Clips.SAMPLE_RATE / 10);
        int peak = 0;
        while (samples.hasRemaining()) {
            // Each short is widened to int before abs, so even the most negative sample gives a
            // positive peak.
            peak = Math.max(peak, Math.abs(samples.get()));
        }
        return peak;
    }
}
