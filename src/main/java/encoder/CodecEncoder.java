package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import logging.CameraLog;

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

    public void setState(EncoderState newState) {
        CameraLog.debug(tag, "Transitioning encoder internal state: " + state + " --> " + newState);
        state = newState;
    }

    public void releaseInternal() {
        mediaCodec.release();
        setState(EncoderState.RELEASED);
    }

    public void reset() {
        mediaCodec.reset();
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        keepCodec = false;
    }

    public void startInternal() {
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
