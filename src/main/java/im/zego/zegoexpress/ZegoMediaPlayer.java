package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.internal.ZegoMediaPlayerInternalImpl;

/**
 * Media player class.
 *
 * Used to play media files. It supports local media files and media resources to be played repeatedly, and can control playback progress.
 *
 * Attention: {@link ZegoMediaPlayer#loadResource(String, IZegoMediaPlayerLoadResourceCallback)} can switch playback media resource
 */
public abstract class ZegoMediaPlayer {

    /**
     * Create  {@link ZegoMediaPlayer} class object.
     *
     * Create multiple instances, and use {@link ZegoMediaPlayer#getIndex()} to Self-check instance number
     * Attention:When you no longer need to use the media player, please call {@link ZegoMediaPlayer#destroyMediaPlayer()} to destroy,
     *     otherwise may cause memory leaks
     *
     * @return {@link ZegoMediaPlayer} class object
     */
    @Deprecated
    public static ZegoMediaPlayer createMediaPlayer() {
        // Creation goes through the internal implementation, not a constructor of this abstract
        // class, so callers never pick the concrete subclass. Each call asks for a new instance,
        // and getIndex tells the instances apart. The error codes include
        // MediaPlayerExceedMaxCount for when too many players exist at once, so more calls are not
        // always more players.
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    /**
     * Destroy  {@link ZegoMediaPlayer} class object.
     *
     * Destroy created media player instance based on instance number
     */
    @Deprecated
    public void destroyMediaPlayer() {
        // The player hands itself to the same internal implementation that created it, which keeps
        // teardown paired with createMediaPlayer whatever subclass is in use. This method is
        // concrete, so every subclass takes this path unless it overrides it.
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(this);
    }

    /**
     * Set up {@link IZegoMediaPlayerEventHandler} Event callback.
     *
     * Able to listen the result (playing progress) of playing media resources.
     * For On whether the specified playback resource is loaded successfully, use the callback in {@link ZegoMediaPlayer#loadResource(String, IZegoMediaPlayerLoadResourceCallback)}
     *
     * @param eventHandler The callback instance of the object set
     */
    public abstract void setEventHandler(IZegoMediaPlayerEventHandler eventHandler);

    /**
     * Set up {@link IZegoMediaPlayerVideoHandler} video frame.
     *
     * To receive a callback for the specified video frame raw data, you need to call this function before playing.
     * The video raw data is returned in the format specified by ZegoVideoFrameFormat
     * Attention: must be called before loadResource is called, otherwise no callback will be received.
     *
     * @param videoHandler Specify video frame callback object
     * @param format       Specify the format of the callback video raw data
     */
    public abstract void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat format);

    /**
     * Set up {@link IZegoMediaPlayerAudioHandler} audio frame.
     *
     * To receive a callback for the specified audio frame raw data, you need to call this function before playing.
     * Each callback of audio raw data is AudioFrameParam for  Audio parameters described by {@link ZegoAudioFrameParam} class.
     * Attention: must be called before loadResource is called, otherwise no callback will be received.
     *
     * @param audioHandler Specify audio frame callback object
     *
     */
    public abstract void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler);

    /**
     * Load a media resource.
     *
     * After loading the media resources, you can get the total duration of the media resources, control the playback progress, and so on.
     * Attention: You can call this interface repeatedly to switch playback media resources.
     *
     * @param path              resource address
     * @param loadResCallback   Load media resource callback {@link IZegoMediaPlayerLoadResourceCallback}
     *
     */
    public abstract void loadResource(String path, IZegoMediaPlayerLoadResourceCallback loadResCallback);

    /**
     * Start playing.
     *
     * After calling {@link ZegoMediaPlayer#loadResource(String, IZegoMediaPlayerLoadResourceCallback)}, you can call this function to play the specified media resource.
     *
     */
    public abstract void start();

    /**
     * Stop the playback.
     */
    public abstract void stop();

    /**
     * Pause playing.
     */
    public abstract void pause();

    /**
     * Resume playing.
     */
    public abstract void resume();

    /**
     * Seek to set position playback.
     *
     * @param millisecond Set the position to play as a timestamp (milliseconds). Because seek may not be successful, you can determine whether the seek is successful by calling {@link ZegoMediaPlayer#getCurrentProgress()}.
     * @param seekToCallback   Seek to set position playback result callback {@link IZegoMediaPlayerSeekToCallback}
     *
     */
    public abstract void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback seekToCallback);

    /**
     * Set whether playback is looped.
     *
     * @param isRepeat      playback is looped
     * @attention Default is not repeat
     */
    public abstract void enableRepeat(boolean isRepeat);

    /**
     * Set whether to mix the player's sound into the stream being published.
     *
     * @param enable        Whether to mix, true: Yes, false: no
     *
     */
    public abstract void enableAux(boolean enable);

    /**
     * Mute the current stream.
     *
     * Called after {@link ZegoMediaPlayer#start()}
     *
     * @param isMuteLocal   Is Mute the current player
     */
    public abstract void muteLocal(boolean isMuteLocal);

    /**
     * Set the canvas playing media resource.
     *
     * @param canvas Canvas object
     *
     */
    public abstract void setPlayerCanvas(ZegoCanvas canvas);

    /**
     * Set the local and remote playback volume (range: 0-100, 0: mute, 100: original volume).
     *
     * @param volume Local and remote volume
     */
    public abstract void setVolume(int volume);

    /**
     * Set the local playback volume (range: 0-100, 0: mute, 100: original volume).
     *
     * @param volume Player volume
     */
    public abstract void setPlayVolume(int volume);

    /**
     * Set remote playback volume (range 0-400 ,0: mute, 100: original volume,200: overvolt,400: max volume), During streaming, the remote playback volume (publishing volume).
     *
     * @param volume Remote playback volume
     */
    public abstract void setPublishVolume(int volume);

    /**
     * Set the time interval of playback progress callback. That is, how often the callback of playback progress will be triggered, unit (ms).
     *
     * Attention: This function will affect the frequency of onMediaPlayerPlayingProgress.
     *
     * @param millisecond   The interval in milliseconds.
     */
    public abstract void setProgressInterval(long millisecond);

    /**
     * Get the local player volume.
     *
     * If not called {@link ZegoMediaPlayer#setPlayVolume},Use the default value of 100
     *
     * @return Current player volume
     */
    public abstract int getPlayVolume();

    /**
     * Get current player issuing volume.
     *
     * If not call {@link ZegoMediaPlayer#setPublishVolume},Use the default value of 100
     *
     * @return current live volume
     */
    public abstract int getPublishVolume();

    /**
     * Get media resource total duration (unit:Ms).
     */
    public abstract long getTotalDuration();

    /**
     * Get the current playback progress
     */
    public abstract long getCurrentProgress();

    /**
     * Get the current status
     */
    public abstract ZegoMediaPlayerState getCurrentState();

    /**
     * Get instance index value
     */
    public abstract int getIndex();

    /**
     * Get local and remote player volume.
     *
     * If not called {@link ZegoMediaPlayer#setVolume(int)},Use the default value of 100
     *
     * @return Current playback volume
     * @deprecated please use getPlayVolume and getPublishVolume
     */
    @Deprecated
    public abstract int getVolume();
}
