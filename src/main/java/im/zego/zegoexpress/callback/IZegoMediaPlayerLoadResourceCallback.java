package im.zego.zegoexpress.callback;

/**
 * Result of {@link im.zego.zegoexpress.ZegoMediaPlayer#loadResource(String, IZegoMediaPlayerLoadResourceCallback)}.
 */
public interface IZegoMediaPlayerLoadResourceCallback {

    /**
     * The resource was loaded, or could not be.
     *
     * @param errorCode Error code, see {@link im.zego.zegoexpress.ZegoExpressErrorCode}
     */
    void onLoadResourceCallback(int errorCode);
}
