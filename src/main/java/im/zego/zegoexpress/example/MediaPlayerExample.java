/*
 * Plays one file through a single player while main waits on a latch of one. The state handler
 * releases the latch on PLAY_ENDED or any non-zero error code, and the load callback releases it
 * when loading fails. The frame handlers run on the player's own thread and keep counts and the
 * last frame parameters in one-element arrays. Main prints those after destroying the player.
 */
package im.zego.zegoexpress.example;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * Plays the media file given as the first argument to its end, printing each state and the progress, and at the
 * end the audio and video frames that arrived. The sound goes to the default sound line; where a display is
 * present, the video is shown in a window.
 */
public final class MediaPlayerExample {

    private MediaPlayerExample() {
    }

    /**
     * Runs the example.
     *
     * @param args the path of a media file
     * @throws InterruptedException when interrupted while playing
     */
    public static void main(String[] args) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ZegoMediaPlayer player = ZegoMediaPlayer.createMediaPlayer();
        player.setProgressInterval(500);
        // Arrays serve as holders the lambdas can change; audio[0] counts frames and audio[1] sums
        // their bytes, so three 4096-byte frames give 3 and 12288.
        int[] audio = new int[2];
        ZegoAudioFrameParam[] audioParam = new ZegoAudioFrameParam[1];
        player.setAudioHandler((mediaPlayer, data, dataLength, param) -> {
            audio[0]++;
            audio[1] += dataLength;
            audioParam[0] = param;
        });
        int[] video = new int[1];
        int[][] videoLength = new int[1][];
        ZegoVideoFrameParam[] videoParam = new ZegoVideoFrameParam[1];
        player.setVideoHandler((mediaPlayer, data, dataLength, param) -> {
            video[0]++;
            videoLength[0] = dataLength;
            videoParam[0] = param;
        }, ZegoVideoFrameFormat.I420);
        Frame window = null;
        // A canvas is set only where a display exists; the video handler gets frames either way,
        // so the counts print even when headless.
        if (!GraphicsEnvironment.isHeadless()) {
            Canvas view = new Canvas();
            view.setPreferredSize(new Dimension(640, 360));
            window = new Frame("MediaPlayerExample");
            window.add(view);
            window.pack();
            window.setVisible(true);
            player.setPlayerCanvas(new ZegoCanvas(view));
        }
        player.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
                // Start's PLAYING and the NO_PLAY from destroying also print here, but only the
                // end or an error releases main.
                System.out.println("state: " + state + ", error code: " + errorCode);
                if (state == ZegoMediaPlayerState.PLAY_ENDED || errorCode != 0) {
                    done.countDown();
                }
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                System.out.println("progress: " + millisecond + " ms");
            }
        });
        // No argument gives a null path, which loading rejects with a non-zero code; the duration
        // is in milliseconds and is 0 when nothing was loaded.
        player.loadResource(args.length > 0 ? args[0] : null, errorCode -> {
            System.out.println("load: error code " + errorCode + ", duration " + player.getTotalDuration() + " ms");
            if (errorCode != 0) {
                done.countDown();
            }
        });
        // The load callback has run by the time loadResource returns, so a count of zero here
        // means loading failed and playing is skipped.
        if (done.getCount() > 0) {
            player.start();
            done.await();
        }
        // Destroying stops playing and waits for the playing thread, so the arrays read below no
        // longer change.
        player.destroyMediaPlayer();
        if (audioParam[0] != null) {
            System.out.println("audio frames: " + audio[0] + ", " + audio[1] + " bytes of 16-bit PCM, "
                    + audioParam[0].sampleRate + " Hz, " + audioParam[0].channel + " channels");
        }
        if (videoParam[0] != null) {
            System.out.println("video frames: " + video[0] + ", " + videoParam[0].format + " " + videoParam[0].width + "x"
                    + videoParam[0].height + ", plane lengths " + Arrays.toString(videoLength[0])
                    + ", strides " + Arrays.toString(videoParam[0].strides));
        }
        if (window != null) {
            window.dispose();
        }
    }
}
