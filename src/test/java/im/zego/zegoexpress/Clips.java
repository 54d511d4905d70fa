package im.zego.zegoexpress;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

/** Makes the small clips that the tests play: a solid picture and a sine tone, losslessly coded. */
final class Clips {

    static final int WIDTH = 64, HEIGHT = 48, FRAME_RATE = 25, SAMPLE_RATE = 44100, CHANNELS = 2;
    static final int AMPLITUDE = 10000, TONE = 441;
    /** The picture's colour, as red, green and blue. */
    static final int RED = 200, GREEN = 60, BLUE = 120;

    /** Writes a clip of the given length: AVI with video, and with audio when asked; WAV for audio alone. */
    static File make(File file, double seconds, boolean video, boolean audio) throws Exception {
        // A size of 0 or 0 channels leaves that stream out of the file.
        try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(file, video ? WIDTH : 0, video ? HEIGHT : 0, audio ? CHANNELS : 0)) {
            recorder.setFormat(video ? "avi" : "wav");
            recorder.setVideoCodec(avcodec.AV_CODEC_ID_FFV1);
            recorder.setFrameRate(FRAME_RATE);
            recorder.setAudioCodec(avcodec.AV_CODEC_ID_PCM_S16LE);
            recorder.setSampleRate(SAMPLE_RATE);
            recorder.start();
            Frame picture = new Frame(WIDTH, HEIGHT, Frame.DEPTH_UBYTE, 3);
            ByteBuffer pixels = (ByteBuffer) picture.image[0];
            for (int i = 0; i < pixels.capacity(); i += 3) {
                // The frame holds bytes in blue, green, red order.
                pixels.put(i, (byte) BLUE).put(i + 1, (byte) GREEN).put(i + 2, (byte) RED);
            }
            // 44100 / 25 = 1764 samples per channel for each picture, so audio and video advance
            // together.
            int perFrame = SAMPLE_RATE / FRAME_RATE;
            // A fractional count rounds up: 0.5 s gives 13 frames, n from 0 to 12.
            for (int n = 0; n < seconds * FRAME_RATE; n++) {
                if (video) {
                    recorder.record(picture);
                }
                if (audio) {
                    ShortBuffer samples = ShortBuffer.allocate(perFrame * CHANNELS);
                    for (int s = n * perFrame; s < (n + 1) * perFrame; s++) {
                        // s counts across frames, so the tone has no break in phase; 441 Hz at
                        // 44100 Hz is 100 samples per period.
                        short value = (short) (AMPLITUDE * Math.sin(2 * Math.PI * TONE * s / SAMPLE_RATE));
                        for (int c = 0; c < CHANNELS; c++) {
                            samples.put(value);
                        }
                    }
                    // flip makes the samples readable from the start.
                    recorder.recordSamples(SAMPLE_RATE, CHANNELS, samples.flip());
                }
            }
        }
        return file;
    }
}
