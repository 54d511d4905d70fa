/*
 * Runs up to MAX_COUNT players, each decoding a file with FFmpeg on a daemon thread of its own and
 * pacing frames against a clock built from System.nanoTime. Control calls change shared fields
 * under lock and call notifyAll, and the playing thread picks each change up in await before every
 * frame. The playThread field doubles as an ownership token: a playing thread that finds another
 * value there stops. Each due frame goes through deliver to the audio handler and sound line, or
 * through swscale conversion to the video handler and canvas, while report passes state changes to
 * the event handler.
 */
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
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import org.bytedeco.ffmpeg.avutil.AVFrame;
import org.bytedeco.ffmpeg.swscale.SwsContext;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.PointerPointer;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.Frame;
import org.bytedeco.javacv.FrameGrabber;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import static org.bytedeco.ffmpeg.global.avutil.*;
import static org.bytedeco.ffmpeg.global.swscale.*;

/**
 * The media player that {@link ZegoMediaPlayer#createMediaPlayer()} hands out.
 *
 * It decodes with FFmpeg and plays in real time on a thread of its own, handing each frame to the audio and
 * video handlers, the canvas and the machine's default sound line.
 */
public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /** How many players may live at once. */
    public static final int MAX_COUNT = 4;

    /**
     * Slot i holds the live player of index i, or null when free; the array is also the lock for
     * claiming and freeing slots.
     */
    private static final ZegoMediaPlayerInternalImpl[] players = new ZegoMediaPlayerInternalImpl[MAX_COUNT];

    /** The FFmpeg pixel format of each {@link ZegoVideoFrameFormat}, in its order. */
    private static final int[] PIXEL_FORMATS = {AV_PIX_FMT_YUV420P, AV_PIX_FMT_NV12, AV_PIX_FMT_NV21,
            AV_PIX_FMT_BGRA, AV_PIX_FMT_RGBA, AV_PIX_FMT_ARGB, AV_PIX_FMT_ABGR};

    /**
     * The player's slot in players, fixed for its life and used in its playing thread's name.
     */
    private final int index;
    /**
     * Guards the state shared by callers and the playing thread, and is the monitor that thread
     * waits on, so each change it must notice is followed by notifyAll.
     */
    private final Object lock = new Object();
    /**
     * Settings written by any thread and read by the playing thread at each frame or tick, so a
     * change counts from the next frame without locking.
     */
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
    /**
     * Length of the loaded resource in milliseconds, 0 when none is loaded.
     */
    private long duration;
    private volatile ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    /**
     * Milliseconds of the last due frame or of a requested seek; stop, load and the end of playing
     * set it back to 0.
     */
    private volatile long position;
    /**
     * A seek the playing thread has yet to carry out, or -1 for none.
     */
    private long seekTarget = -1;
    /**
     * The thread now playing, or null; a playing thread ends as soon as this no longer names it.
     */
    private volatile Thread playThread;

    // The playing thread's clock: position clockBase (ms) stood at clockStart (System.nanoTime).
    private long clockBase;
    private long clockStart;
    /**
     * System.nanoTime at which the next progress event is due.
     */
    private long nextProgress;
    // The playing thread's outputs: the sound line (null where the machine has none), and the pixel
    // converters for the video handler and for the canvas.
    private SourceDataLine line;
    /**
     * Index 0 converts for the video handler and 1 for the canvas, so each keeps a cached context
     * for its own target format rather than both rebuilding one every frame.
     */
    private final SwsContext[] scalers = new SwsContext[2];

    private ZegoMediaPlayerInternalImpl(int index) {
        this.index = index;
    }

    /**
     * Create a player at the lowest free index.
     *
     * @return the player, or null when {@link #MAX_COUNT} players live already ({@link ZegoExpressErrorCode#MediaPlayerExceedMaxCount})
     */
    public static ZegoMediaPlayer createMediaPlayer() {
        // Creating and freeing share this lock, so two creators never take the same index.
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
            // Marking under the slot lock makes a second destroy of the same player return at
            // once.
            if (player.destroyed) {
                return;
            }
            player.destroyed = true;
        }
        // Stopping joins the playing thread first, so the grabber and scalers are out of use when
        // freed below.
        player.stop();
        synchronized (player.lock) {
            close(player.grabber);
            player.grabber = null;
            player.duration = 0;
            for (SwsContext scaler : player.scalers) {
                sws_freeContext(scaler);
            }
        }
        // The index comes free only after the release is complete.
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
        // The format is written before the handler; as both are volatile, a playing thread that
        // reads the new handler also reads its format.
        this.videoFormat = format;
        this.videoHandler = videoHandler;
    }

    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler) {
        this.audioHandler = audioHandler;
    }

    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback loadResCallback) {
        // Loading runs on the caller's thread and the callback runs before this returns, with
        // CommonSuccess or the failure code.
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
        // The new file is opened before the current one is touched, so a file that fails to open
        // leaves any playback running.
        FFmpegFrameGrabber opened = new FFmpegFrameGrabber(path);
        // RAW mode keeps the decoder's pixel format; deliver converts from the AVFrame it finds in
        // each frame's opaque field.
        opened.setImageMode(FrameGrabber.ImageMode.RAW);
        try {
            opened.start();
        } catch (FrameGrabber.Exception e) {
            close(opened);
            // String.valueOf turns a null message into "null", so a failure without a message
            // counts as a demux error.
            return String.valueOf(e.getMessage()).startsWith("Did not find a video or audio stream")
                    ? ZegoExpressErrorCode.MediaPlayerFileNoSupportedStream
                    : ZegoExpressErrorCode.MediaPlayerDemuxError;
        }
        // Playback of the old file ends before the swap, as the playing thread reads the grabber
        // without the lock.
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            stop();
        }
        synchronized (lock) {
            close(grabber);
            grabber = opened;
            // getLengthInTime is in microseconds: 5_000_000 gives 5000 ms.
            duration = opened.getLengthInTime() / 1000;
            position = 0;
        }
        return ZegoExpressErrorCode.CommonSuccess;
    }

    @Override
    public void start() {
        synchronized (lock) {
            // A running or paused thread is left alone, and the report below repeats the current
            // state, PAUSING included.
            if (grabber != null && playThread != null) {
                return;
            }
            if (grabber != null) {
                // A daemon thread does not keep the JVM alive; state turns PLAYING before the
                // thread starts, so the report already says PLAYING.
                playThread = new Thread(this::play, "ZegoMediaPlayer-" + index);
                playThread.setDaemon(true);
                state = ZegoMediaPlayerState.PLAYING;
                playThread.start();
            }
        }
        // Without a loaded resource nothing starts and the report carries MediaPlayerNoFilePath
        // with the state unchanged.
        report(grabber != null ? ZegoExpressErrorCode.CommonSuccess : ZegoExpressErrorCode.MediaPlayerNoFilePath);
    }

    @Override
    public void stop() {
        Thread stopped;
        synchronized (lock) {
            // Clearing playThread is what ends the playing thread; notifyAll wakes it from any
            // wait so it sees this at once.
            stopped = playThread;
            playThread = null;
            state = ZegoMediaPlayerState.NO_PLAY;
            position = 0;
            lock.notifyAll();
        }
        // No join when stop is called from a handler on the playing thread itself, which would
        // wait on itself forever; that thread ends once the handler returns.
        if (stopped != null && stopped != Thread.currentThread()) {
            try {
                stopped.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the playing thread may then still be running
                // when stop returns.
                Thread.currentThread().interrupt();
            }
        }
        // Reported on every call, even when nothing was playing.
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
            // Only the expected from-state changes, so pausing while paused or resuming while
            // playing does nothing and reports nothing.
            if (state != from) {
                return;
            }
            state = to;
            // Wakes the playing thread so it begins or ends its pause at once.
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
                // Moving position at once makes getCurrentProgress show the target. A playing
                // thread carries out seekTarget before its next frame. When nothing plays, play
                // starts from position, so the seek holds for the next start.
                position = millisecond;
                seekTarget = millisecond;
                lock.notifyAll();
            }
        }
        if (seekToCallback != null) {
            // Called on the caller's thread before seekTo returns.
            seekToCallback.onSeekToCallback(errorCode);
        }
    }

    /** The playing thread: hands on each frame when it is due, to the end or until stopped. */
    private void play() {
        Thread self = Thread.currentThread();
        int errorCode = ZegoExpressErrorCode.CommonSuccess;
        line = openLine();
        try {
            synchronized (lock) {
                // Starts from position: 0 after load or stop, or the target of a seek made
                // meanwhile.
                seekFrom(position);
            }
            // The first progress event comes one interval after starting.
            nextProgress = System.nanoTime() + progressInterval * 1_000_000L;
            while (playThread == self) {
                // Used without the lock; load swaps the grabber only after stop has joined this
                // thread.
                Frame frame = grabber.grab();
                if (frame != null) {
                    // timestamp is in microseconds: a frame at 2_040_000 waits until 2040 ms on
                    // the clock.
                    if (await(self, frame.timestamp / 1000)) {
                        deliver(frame);
                    }
                } else if (repeat) {
                    synchronized (lock) {
                        seekFrom(0);
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure while seeking or decoding ends playing with a decode error, reported
            // below.
            errorCode = ZegoExpressErrorCode.MediaPlayerFileDecodeError;
        }
        if (line != null) {
            // Buffered sound is drained only after a natural end, so a stop does not wait for it.
            if (playThread == self) {
                line.drain();
            }
            line.close();
        }
        synchronized (lock) {
            // Stopped from outside: stop has already reset the state and reports it itself.
            if (playThread != self) {
                return;
            }
            playThread = null;
            // A clean end leaves PLAY_ENDED and an error NO_PLAY; either way playThread is null,
            // so start can begin again from 0.
            state = errorCode == ZegoExpressErrorCode.CommonSuccess ? ZegoMediaPlayerState.PLAY_ENDED : ZegoMediaPlayerState.NO_PLAY;
            position = 0;
        }
        report(errorCode);
    }

    /**
     * Waits until the frame at the given position is due, reporting progress, holding while paused and
     * carrying out seeks on the way.
     *
     * @return true when the frame is due, its position now the player's; false when a seek passed it over or playing ended
     */
    private boolean await(Thread self, long millisecond) throws Exception {
        while (true) {
            long now = System.nanoTime();
            IZegoMediaPlayerEventHandler handler = eventHandler;
            // Progress goes out without the lock, carrying the position of the last due frame;
            // after a pause longer than the interval it goes out as soon as the thread resumes.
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
                // While paused the thread waits with no timeout. On waking, the clock restarts
                // from the current position, so the time spent paused is not played through.
                if (state == ZegoMediaPlayerState.PAUSING) {
                    lock.wait();
                    clockBase = position;
                    clockStart = System.nanoTime();
                    continue;
                }
                // A pending seek moves the grabber and drops this frame, which belongs to the old
                // position.
                if (seekTarget >= 0) {
                    seekFrom(seekTarget);
                    return false;
                }
                // With clockBase 2000 ms at clockStart T, a frame at 2040 ms is due at T plus
                // 40_000_000 ns; a frame already past due is handed on at once, and none is
                // skipped.
                long due = clockStart + (millisecond - clockBase) * 1_000_000L;
                if (now >= due) {
                    position = millisecond;
                    return true;
                }
                // Waits for the frame or the next progress tick, whichever is first. Object.wait
                // takes milliseconds plus 0 to 999999 nanoseconds, so 12_345_678 ns becomes
                // wait(12, 345678). A control call's notifyAll cuts the wait short.
                long wait = Math.min(due, nextProgress) - now;
                lock.wait(wait / 1_000_000L, (int) (wait % 1_000_000L));
            }
        }
    }

    /** Moves the grabber and the playing thread's clock to a position; called with the lock held. */
    private void seekFrom(long millisecond) throws FrameGrabber.Exception {
        // setTimestamp takes microseconds, so 3000 ms becomes 3_000_000.
        grabber.setTimestamp(millisecond * 1000);
        clockBase = position = millisecond;
        // Restarting the clock here makes the frame at the target due at once.
        clockStart = System.nanoTime();
        seekTarget = -1;
    }

    /** Opens the default sound line for the loaded resource's audio, or answers null where there is none. */
    private SourceDataLine openLine() {
        if (grabber.getAudioChannels() == 0) {
            return null;
        }
        try {
            // Signed 16-bit little-endian PCM at the resource's rate and channel count, matching
            // the bytes deliver writes.
            SourceDataLine opened = AudioSystem.getSourceDataLine(new AudioFormat(grabber.getSampleRate(), 16, grabber.getAudioChannels(), true, false));
            opened.open();
            opened.start();
            return opened;
        } catch (LineUnavailableException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Hands a due frame to the audio handler and the sound line, or to the video handler and the canvas. */
    private void deliver(Frame frame) {
        if (frame.samples != null) {
            // The cast relies on the grabber handing interleaved signed 16-bit samples in one
            // buffer.
            ShortBuffer samples = (ShortBuffer) frame.samples[0];
            // Two bytes per sample: 1024 stereo sample frames are 2048 shorts and 4096 bytes.
            ByteBuffer data = ByteBuffer.allocate(samples.remaining() * 2).order(ByteOrder.LITTLE_ENDIAN);
            data.asShortBuffer().put(samples.duplicate());
            IZegoMediaPlayerAudioHandler handler = audioHandler;
            if (handler != null) {
                ZegoAudioFrameParam param = new ZegoAudioFrameParam();
                param.sampleRate = frame.sampleRate;
                param.channel = frame.audioChannels;
                // The handler gets the samples at full level, as volume is applied only after it
                // returns.
                handler.onAudioFrame(this, data.duplicate(), data.capacity(), param);
            }
            if (line != null) {
                // Mute and play volume affect the sound line only: a sample of 20000 at volume 50
                // is written as 10000.
                int volume = muteLocal ? 0 : playVolume;
                for (int i = 0; i < data.capacity(); i += 2) {
                    data.putShort(i, (short) (data.getShort(i) * volume / 100));
                }
                line.write(data.array(), 0, data.capacity());
            }
        }
        if (frame.image != null) {
            AVFrame picture = (AVFrame) frame.opaque;
            IZegoMediaPlayerVideoHandler handler = videoHandler;
            if (handler != null) {
                ZegoVideoFrameParam param = new ZegoVideoFrameParam();
                param.format = videoFormat;
                param.width = picture.width();
                param.height = picture.height();
                // Looked up by the enum's ordinal, so PIXEL_FORMATS must keep the enum's order.
                ByteBuffer[] data = convert(picture, 0, PIXEL_FORMATS[videoFormat.ordinal()], param);
                int[] dataLength = new int[data.length];
                for (int i = 0; i < data.length; i++) {
                    dataLength[i] = data[i].capacity();
                }
                handler.onVideoFrame(this, data, dataLength, param);
            }
            ZegoCanvas playerCanvas = canvas;
            // A view that is not an AWT Component is ignored.
            if (playerCanvas != null && playerCanvas.view instanceof Component) {
                paint((Component) playerCanvas.view, picture);
            }
        }
    }

    /**
     * Converts a decoded picture with FFmpeg into the planes of another pixel format, and puts each plane's
     * stride into param.
     *
     * @param scaler which of {@link #scalers} to use
     */
    private ByteBuffer[] convert(AVFrame picture, int scaler, int pixelFormat, ZegoVideoFrameParam param) {
        int width = picture.width(), height = picture.height();
        // Source and target sizes match, so only the pixel format changes; sws_getCachedContext
        // reuses the context while its parameters stay the same.
        scalers[scaler] = sws_getCachedContext(scalers[scaler], width, height, picture.format(),
                width, height, pixelFormat, SWS_BILINEAR, null, null, (DoublePointer) null);
        // Alignment 1 packs rows and planes with no padding: I420 at 64x48 needs 3072 + 768 + 768
        // = 4608 bytes.
        int size = av_image_get_buffer_size(pixelFormat, width, height, 1);
        try (BytePointer buffer = new BytePointer(size); PointerPointer<BytePointer> planes = new PointerPointer<>(4);
             IntPointer strides = new IntPointer(4)) {
            // Sets each plane's start within buffer and its bytes per row, 64, 32 and 32 for I420
            // at 64x48.
            av_image_fill_arrays(planes, strides, buffer, pixelFormat, width, height, 1);
            sws_scale(scalers[scaler], picture.data(), picture.linesize(), 0, height, planes, strides);
            int count = 0;
            // Unused entries read as null, giving 3 planes for I420, 2 for NV12 and NV21 and 1 for
            // the packed formats.
            while (count < 4 && planes.get(count) != null) {
                count++;
            }
            ByteBuffer[] data = new ByteBuffer[count];
            param.strides = new int[count];
            for (int i = 0; i < count; i++) {
                long start = planes.get(i).address() - buffer.address();
                // A plane runs to the start of the next, the last to the end of the buffer: for
                // I420 at 64x48, U spans 3072 to 3840.
                long end = i + 1 < count ? planes.get(i + 1).address() - buffer.address() : size;
                // Copied into Java arrays because the native buffer is freed when the try block
                // ends.
                byte[] bytes = new byte[(int) (end - start)];
                buffer.position(start).get(bytes);
                data[i] = ByteBuffer.wrap(bytes);
                param.strides[i] = strides.get(i);
            }
            return data;
        }
    }

    /** Paints a picture onto a view, scaled to fit and centred. */
    private void paint(Component view, AVFrame picture) {
        int width = picture.width(), height = picture.height();
        // Scaler 1 keeps its own BGRA context; the strides it reports are not needed.
        ByteBuffer bgra = convert(picture, 1, AV_PIX_FMT_BGRA, new ZegoVideoFrameParam())[0];
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Bytes B, G, R, A read as little-endian ints give 0xAARRGGBB, and TYPE_INT_RGB ignores
        // the top byte. Bytes 120, 60, 200, 255 become red 200, green 60, blue 120. With no row
        // padding the buffer holds exactly width times height ints.
        bgra.order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(((DataBufferInt) image.getRaster().getDataBuffer()).getData());
        // getGraphics answers null for a view not yet displayable, and the frame is then skipped;
        // drawing happens on the playing thread.
        Graphics graphics = view.getGraphics();
        if (graphics != null) {
            // Fits the picture inside the view keeping its aspect: 64x48 in 640x360 scales by 7.5
            // to 480x360, drawn 80 pixels from the left.
            double scale = Math.min(view.getWidth() / (double) width, view.getHeight() / (double) height);
            int w = (int) (width * scale), h = (int) (height * scale);
            graphics.drawImage(image, (view.getWidth() - w) / 2, (view.getHeight() - h) / 2, w, h, null);
            graphics.dispose();
        }
    }

    /** Tells the event handler the current state. */
    private void report(int errorCode) {
        // Sends the state as read now, on the calling thread: the playing thread at the end of
        // playing, the caller's thread for control calls.
        IZegoMediaPlayerEventHandler handler = eventHandler;
        if (handler != null) {
            handler.onMediaPlayerStateUpdate(this, state, errorCode);
        }
    }

    private static void close(FFmpegFrameGrabber grabber) {
        // Null is passed for a player with nothing loaded.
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
        // Read at each end of the resource, so a change during playing counts at the next end.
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

    /**
     * Sets both levels; getVolume answers the play volume.
     */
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
        // The tick already scheduled keeps its time; the new interval counts from the one after.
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
        // Milliseconds of the last due frame or of a seek made since; 0 after stop or the end of
        // playing.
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
