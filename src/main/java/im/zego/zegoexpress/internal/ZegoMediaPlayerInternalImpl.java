package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoCanvas;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.FrameGrabber;

import java.io.File;

/**
 * The media player that {@link ZegoMediaPlayer#createMediaPlayer()} hands out.
 *
 * It decodes with FFmpeg and plays in real time on a thread of its own.
 */
public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /** How many players may live at once. */
    public static final int MAX_COUNT = 4;

    private static final ZegoMediaPlayerInternalImpl[] players = new ZegoMediaPlayerInternalImpl[MAX_COUNT];

    private final int index;
    private final Object lock = new Object();
    private volatile IZegoMediaPlayerEventHandler eventHandler;
    private volatile IZegoMediaPlayerVideoHandler videoHandler;
    private volatile ZegoVideoFrameFormat videoFormat;
    private volatile IZegoMediaPlayerAudioHandler audioHandler;
    private volatile ZegoCanvas canvas;
    private volatile boolean repeat;
    private volatile boolean aux;
    private volatile boolean muteLocal;
    private volatile boolean destroyed;
    private volatile int playVolume = 100;
    private volatile int publishVolume = 100;
    private volatile long progressInterval = 1000;

    // Guarded by lock; the grabber is used by the playing thread alone while it runs.
    private FFmpegFrameGrabber grabber;
    private long duration;
    private volatile ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private volatile long position;
    private long seekTarget = -1;
    private volatile Thread playThread;

    // The playing thread's clock: position clockBase (ms) stood at clockStart (System.nanoTime).
    private long clockBase;
    private long clockStart;
    private long nextProgress;

    private ZegoMediaPlayerInternalImpl(int index) {
        this.index = index;
    }

    /**
     * Create a player at the lowest free index.
     *
     * @return the player, or null when {@link #MAX_COUNT} players live already ({@link ZegoExpressErrorCode#MediaPlayerExceedMaxCount})
     */
    public static ZegoMediaPlayer createMediaPlayer() {
        synchronized (players) {
            for (int i = 0; i < MAX_COUNT; i++) {
                if (players[i] == null) {
                    return players[i] = new ZegoMediaPlayerInternalImpl(i);
                }
            }
            return null;
        }
    }

    /**
     * Stop a player, release what it holds and free its index.
     *
     * @param mediaPlayer a player made by {@link #createMediaPlayer()}
     */
    public static void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl player = (ZegoMediaPlayerInternalImpl) mediaPlayer;
        synchronized (players) {
            if (player.destroyed) {
                return;
            }
            player.destroyed = true;
        }
        player.stop();
        synchronized (player.lock) {
            close(player.grabber);
            player.grabber = null;
            player.duration = 0;
        }
        synchronized (players) {
            players[player.index] = null;
        }
    }

    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat format) {
        this.videoFormat = format;
        this.videoHandler = videoHandler;
    }

    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler) {
        this.audioHandler = audioHandler;
    }

    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback loadResCallback) {
        int errorCode = load(path);
        if (loadResCallback != null) {
            loadResCallback.onLoadResourceCallback(errorCode);
        }
    }

    private int load(String path) {
        if (destroyed) {
            return ZegoExpressErrorCode.MediaPlayerNoInstance;
        }
        if (path == null || path.isEmpty()) {
            return ZegoExpressErrorCode.MediaPlayerNoFilePath;
        }
        if (!new File(path).exists()) {
            return ZegoExpressErrorCode.MediaPlayerFilePathNotExists;
        }
        FFmpegFrameGrabber opened = new FFmpegFrameGrabber(path);
        opened.setImageMode(FrameGrabber.ImageMode.RAW);
        try {
            opened.start();
        } catch (FrameGrabber.Exception e) {
            close(opened);
            return String.valueOf(e.getMessage()).startsWith("Did not find a video or audio stream")
                    ? ZegoExpressErrorCode.MediaPlayerFileNoSupportedStream
                    : ZegoExpressErrorCode.MediaPlayerDemuxError;
        }
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            stop();
        }
        synchronized (lock) {
            close(grabber);
            grabber = opened;
            duration = opened.getLengthInTime() / 1000;
            position = 0;
        }
        return ZegoExpressErrorCode.CommonSuccess;
    }

    @Override
    public void start() {
        synchronized (lock) {
            if (grabber != null && playThread != null) {
                return;
            }
            if (grabber != null) {
                playThread = new Thread(this::play, "ZegoMediaPlayer-" + index);
                playThread.setDaemon(true);
                state = ZegoMediaPlayerState.PLAYING;
                playThread.start();
            }
        }
        report(grabber != null ? ZegoExpressErrorCode.CommonSuccess : ZegoExpressErrorCode.MediaPlayerNoFilePath);
    }

    @Override
    public void stop() {
        Thread stopped;
        synchronized (lock) {
            stopped = playThread;
            playThread = null;
            state = ZegoMediaPlayerState.NO_PLAY;
            position = 0;
            lock.notifyAll();
        }
        if (stopped != null && stopped != Thread.currentThread()) {
            try {
                stopped.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        report(ZegoExpressErrorCode.CommonSuccess);
    }

    @Override
    public void pause() {
        switchState(ZegoMediaPlayerState.PLAYING, ZegoMediaPlayerState.PAUSING);
    }

    @Override
    public void resume() {
        switchState(ZegoMediaPlayerState.PAUSING, ZegoMediaPlayerState.PLAYING);
    }

    private void switchState(ZegoMediaPlayerState from, ZegoMediaPlayerState to) {
        synchronized (lock) {
            if (state != from) {
                return;
            }
            state = to;
            lock.notifyAll();
        }
        report(ZegoExpressErrorCode.CommonSuccess);
    }

    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback seekToCallback) {
        int errorCode = ZegoExpressErrorCode.CommonSuccess;
        synchronized (lock) {
            if (destroyed) {
                errorCode = ZegoExpressErrorCode.MediaPlayerNoInstance;
            } else if (grabber == null || millisecond < 0 || millisecond > duration) {
                errorCode = ZegoExpressErrorCode.MediaPlayerSeekError;
            } else {
                position = millisecond;
                seekTarget = millisecond;
                lock.notifyAll();
            }
        }
        if (seekToCallback != null) {
            seekToCallback.onSeekToCallback(errorCode);
        }
    }

    /** The playing thread: hands on each frame when it is due, to the end or until stopped. */
    private void play() {
        Thread self = Thread.currentThread();
        int errorCode = ZegoExpressErrorCode.CommonSuccess;
        try {
            synchronized (lock) {
                seekTarget = position;
            }
            nextProgress = System.nanoTime() + progressInterval * 1_000_000L;
            while (playThread == self) {
                Frame frame = grabber.grab();
                if (frame != null) {
                    if (await(self, frame.timestamp / 1000)) {
                        position = frame.timestamp / 1000;
                    }
                } else if (repeat) {
                    synchronized (lock) {
                        seekTarget = 0;
                    }
                    await(self, 0);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            errorCode = ZegoExpressErrorCode.MediaPlayerFileDecodeError;
        }
        synchronized (lock) {
            if (playThread != self) {
                return;
            }
            playThread = null;
            state = errorCode == ZegoExpressErrorCode.CommonSuccess ? ZegoMediaPlayerState.PLAY_ENDED : ZegoMediaPlayerState.NO_PLAY;
            position = 0;
        }
        report(errorCode);
    }

    /**
     * Waits until the frame at the given position is due, reporting progress, holding while paused and
     * carrying out seeks on the way.
     *
     * @return true when the frame is due; false when a seek passed it over or playing ended
     */
    private boolean await(Thread self, long millisecond) throws Exception {
        while (true) {
            long now = System.nanoTime();
            IZegoMediaPlayerEventHandler handler = eventHandler;
            if (now >= nextProgress) {
                nextProgress = now + progressInterval * 1_000_000L;
                if (handler != null) {
                    handler.onMediaPlayerPlayingProgress(this, position);
                }
            }
            synchronized (lock) {
                if (playThread != self) {
                    return false;
                }
                if (state == ZegoMediaPlayerState.PAUSING) {
                    lock.wait();
                    clockBase = position;
                    clockStart = System.nanoTime();
                    continue;
                }
                if (seekTarget >= 0) {
                    grabber.setTimestamp(seekTarget * 1000);
                    clockBase = position = seekTarget;
                    clockStart = System.nanoTime();
                    seekTarget = -1;
                    return false;
                }
                long due = clockStart + (millisecond - clockBase) * 1_000_000L;
                if (now >= due) {
                    return true;
                }
                long wait = Math.min(due, nextProgress) - now;
                lock.wait(wait / 1_000_000L, (int) (wait % 1_000_000L));
            }
        }
    }

    /** Tells the event handler the current state. */
    private void report(int errorCode) {
        IZegoMediaPlayerEventHandler handler = eventHandler;
        if (handler != null) {
            handler.onMediaPlayerStateUpdate(this, state, errorCode);
        }
    }

    private static void close(FFmpegFrameGrabber grabber) {
        if (grabber != null) {
            try {
                grabber.close();
            } catch (FrameGrabber.Exception ignored) {
                // Released as far as FFmpeg could.
            }
        }
    }

    @Override
    public void enableRepeat(boolean isRepeat) {
        this.repeat = isRepeat;
    }

    @Override
    public void enableAux(boolean enable) {
        this.aux = enable;
    }

    @Override
    public void muteLocal(boolean isMuteLocal) {
        this.muteLocal = isMuteLocal;
    }

    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void setVolume(int volume) {
        setPlayVolume(volume);
        setPublishVolume(volume);
    }

    @Override
    public void setPlayVolume(int volume) {
        this.playVolume = volume;
    }

    @Override
    public void setPublishVolume(int volume) {
        this.publishVolume = volume;
    }

    @Override
    public void setProgressInterval(long millisecond) {
        this.progressInterval = millisecond;
    }

    @Override
    public int getPlayVolume() {
        return playVolume;
    }

    @Override
    public int getPublishVolume() {
        return publishVolume;
    }

    @Override
    public long getTotalDuration() {
        return duration;
    }

    @Override
    public long getCurrentProgress() {
        return position;
    }

    @Override
    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getVolume() {
        return playVolume;
    }
}
