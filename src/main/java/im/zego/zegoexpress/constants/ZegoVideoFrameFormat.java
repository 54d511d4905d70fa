package im.zego.zegoexpress.constants;

/**
 * Format of raw video frames.
 */
public enum ZegoVideoFrameFormat {
    /** Planar Y, U, V, chroma at half width and height */
    I420,
    /** Planar Y, then interleaved U and V */
    NV12,
    /** Planar Y, then interleaved V and U */
    NV21,
    /** Packed bytes B, G, R, A */
    BGRA32,
    /** Packed bytes R, G, B, A */
    RGBA32,
    /** Packed bytes A, R, G, B */
    ARGB32,
    /** Packed bytes A, B, G, R */
    ABGR32
}
