/*
 * Future callback for creating an encoder. Success logs the encoder and stores it on the owner
 * only when it is non-null and the owner's session is still the one paired here. Failure only logs
 * a warning.
 */
package common;

import encoder.CodecEncoder;
import futureutils.FutureUtils;
import logging.CameraLog;
import recorder.SurfaceRequestHandler;

/** Kind 18 (target: SurfaceRequestHandler, second: its new EncoderSession): takes the created encoder. */
public class PairedCallback implements FutureUtils.Callback {
    public final Object target;
    private final Object second;

    public PairedCallback(Object target, Object second, int kind, boolean flag) {
        this.target = target;
        this.second = second;
    }

    @Override
    public void onSuccess(Object encoder) {
        CameraLog.debug("Recorder", "VideoEncoder is created. " + encoder);
        SurfaceRequestHandler handler = (SurfaceRequestHandler) target;
        // This is an identity check: if a newer session has replaced the paired one, the late
        // encoder is dropped.
        if (encoder != null && handler.owner.encoderSession == second) {
            handler.owner.videoEncoder = (CodecEncoder) encoder;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        CameraLog.warn("Recorder", "VideoEncoder Setup error: " + error);
    }
}
