package im.zego.zegoexpress.entity;

/**
 * Parameters of a raw audio frame.
 */
public class ZegoAudioFrameParam {

    /** Samples per second */
    public int sampleRate;

    /** Number of channels */
    public int channel;
}
