package I2;

import W.VideoEncoderSession;

/** Handler of the session's surface request result. */
public class SurfaceRequestResultHandler {
    /**
     * Session whose surface request result this handler deals with.
     */
    private final VideoEncoderSession session;

    public SurfaceRequestResultHandler(VideoEncoderSession session, int kind) {
        this.session = session;
    }
}
