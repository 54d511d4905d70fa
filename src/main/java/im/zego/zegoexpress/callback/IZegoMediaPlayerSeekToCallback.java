package im.zego.zegoexpress.callback;

/**
 * Result of {@link im.zego.zegoexpress.ZegoMediaPlayer#seekTo(long, IZegoMediaPlayerSeekToCallback)}.
 */
public interface IZegoMediaPlayerSeekToCallback {

    /**
     * The seek was done, or could not be.
     *
     * @param errorCode Error code, see {@link im.zego.zegoexpress.ZegoExpressErrorCode}
     */
    void onSeekToCallback(int errorCode);
}
