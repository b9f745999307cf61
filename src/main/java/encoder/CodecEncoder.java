/*
 * Wraps a MediaCodec encoder together with its MediaFormat and an EncoderState, and setState logs
 * every transition. The config constructor builds a video format from a VideoConfig and configures
 * the codec for encoding. startInternal starts the codec, resetting it first when keepCodec is
 * set. releaseInternal frees the codec and marks it RELEASED. The stored format lets reset give
 * the same codec its original configuration again.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import logging.CameraLog;

import java.io.IOException;
import java.util.concurrent.Executor;

public class CodecEncoder {
    public final String tag = "CodecEncoder";
    public final MediaCodec mediaCodec;
    private final MediaFormat format;
    public EncoderState state = EncoderState.CONFIGURED;
    public Object input;
    /** Set when the source stopped: the codec is stopped, not reused. */
    public boolean skipReuse;
    /** Reuse the codec after stop() instead of flush(). */
    public boolean stopOnReuse;
    /** The codec was kept for reuse and is reset before it starts again. */
    public boolean keepCodec;

    public CodecEncoder(MediaCodec mediaCodec, MediaFormat format) {
        this.mediaCodec = mediaCodec;
        this.format = format;
    }

    /** A MediaCodec encoder for the config's mime type, configured with its format. */
    public CodecEncoder(Executor executor, VideoConfig config) throws IOException {
        mediaCodec = MediaCodec.createEncoderByType(config.mimeType);
        format = MediaFormat.createVideoFormat(config.mimeType, config.resolution.getWidth(), config.resolution.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.iFrameInterval);
        // A profile of -1 means none, and KEY_PROFILE is then left out of the format.
        if (config.profile != -1) {
            format.setInteger(MediaFormat.KEY_PROFILE, config.profile);
        }
        // Only STANDARD adds color keys (BT.709, SDR transfer, limited range); UNSET adds none.
        if (config.dataSpace == DataSpace.STANDARD) {
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709);
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_LIMITED);
        }
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void setState(EncoderState newState) {
        CameraLog.debug(tag, "Transitioning encoder internal state: " + state + " --> " + newState);
        state = newState;
    }

    public void releaseInternal() {
        mediaCodec.release();
        setState(EncoderState.RELEASED);
    }

    public void reset() {
        // After reset the codec is uninitialized, so configure must run again before start can
        // succeed.
        mediaCodec.reset();
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        keepCodec = false;
    }

    public void startInternal() {
        // reset clears keepCodec, so a second start does not reset the codec again.
        if (keepCodec) {
            reset();
        }
        mediaCodec.start();
        setState(EncoderState.STARTED);
    }

    public void pause() {
        setState(EncoderState.PAUSED);
    }
}
