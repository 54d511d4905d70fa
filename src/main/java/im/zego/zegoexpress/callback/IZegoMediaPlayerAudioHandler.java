package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

/**
 * Audio frames of a playing media player, set with {@link ZegoMediaPlayer#setAudioHandler(IZegoMediaPlayerAudioHandler)}.
 */
public interface IZegoMediaPlayerAudioHandler {

    /**
     * A decoded audio frame: signed 16-bit little-endian interleaved PCM.
     *
     * @param mediaPlayer Callback player object
     * @param data        The samples
     * @param dataLength  Length of data in bytes
     * @param param       Sample rate and channel count
     */
    void onAudioFrame(ZegoMediaPlayer mediaPlayer, ByteBuffer data, int dataLength, ZegoAudioFrameParam param);
}
