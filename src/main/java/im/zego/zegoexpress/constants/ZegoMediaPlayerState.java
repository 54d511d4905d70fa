package im.zego.zegoexpress.constants;

/**
 * Playback state of a media player.
 */
public enum ZegoMediaPlayerState {
    /** Not playing */
    NO_PLAY,
    /** Playing */
    PLAYING,
    /** Paused */
    PAUSING,
    /** Played to the end */
    PLAY_ENDED
}
