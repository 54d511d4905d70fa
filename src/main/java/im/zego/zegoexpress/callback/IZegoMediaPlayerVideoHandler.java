package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.nio.ByteBuffer;

/**
 * Video frames of a playing media player, set with {@link ZegoMediaPlayer#setVideoHandler(IZegoMediaPlayerVideoHandler, im.zego.zegoexpress.constants.ZegoVideoFrameFormat)}.
 */
public interface IZegoMediaPlayerVideoHandler {

    /**
     * A decoded video frame in the format asked for.
     *
     * @param mediaPlayer Callback player object
     * @param data        One buffer for each plane
     * @param dataLength  Length of each plane in bytes
     * @param param       Format, size and the stride of each plane
     */
    void onVideoFrame(ZegoMediaPlayer mediaPlayer, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param);
}
