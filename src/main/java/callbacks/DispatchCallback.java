/*
 * Future callback for configuring a video encoder. Success is ignored, while failure logs a
 * warning and ends the session. The session argument is cast in the constructor, so a wrong type
 * fails at construction rather than later when a failure arrives.
 */
package callbacks;

import futureutils.FutureUtils;
import logging.CameraLog;
import recorder.EncoderSession;

/** Kind 13: ends the encoder session when its encoder cannot be configured. */
public class DispatchCallback implements FutureUtils.Callback {
    private final EncoderSession session;

    public DispatchCallback(Object session, int kind) {
        this.session = (EncoderSession) session;
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable error) {
        CameraLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.");
        session.terminate();
    }
}
