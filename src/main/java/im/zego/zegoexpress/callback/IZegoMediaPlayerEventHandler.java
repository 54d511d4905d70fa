package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Media player event callback.
 *
 * Set with {@link ZegoMediaPlayer#setEventHandler(IZegoMediaPlayerEventHandler)}; override the events you need.
 */
public interface IZegoMediaPlayerEventHandler {

    /**
     * The playback state of the media player changed.
     *
     * @param mediaPlayer Callback player object
     * @param state       The new state
     * @param errorCode   Error code, see {@link im.zego.zegoexpress.ZegoExpressErrorCode}
     */
    default void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
    }

    /**
     * Playback progress, every {@link ZegoMediaPlayer#setProgressInterval(long)} milliseconds while playing.
     *
     * @param mediaPlayer Callback player object
     * @param millisecond Progress in milliseconds
     */
    default void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
    }
}
