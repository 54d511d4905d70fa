package im.zego.zegoexpress.example;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import java.util.concurrent.CountDownLatch;

/**
 * Plays the media file given as the first argument to its end, printing each state and the progress.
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
        player.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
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
        player.loadResource(args.length > 0 ? args[0] : null, errorCode -> {
            System.out.println("load: error code " + errorCode + ", duration " + player.getTotalDuration() + " ms");
            if (errorCode != 0) {
                done.countDown();
            }
        });
        if (done.getCount() > 0) {
            player.start();
            done.await();
        }
        player.destroyMediaPlayer();
    }
}
