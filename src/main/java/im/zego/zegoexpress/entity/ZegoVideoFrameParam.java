package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

/**
 * Parameters of a raw video frame.
 */
public class ZegoVideoFrameParam {

    /** Pixel format */
    public ZegoVideoFrameFormat format;

    /** Width in pixels */
    public int width;

    /** Height in pixels */
    public int height;

    /** Bytes per row of each plane */
    public int[] strides;
}
