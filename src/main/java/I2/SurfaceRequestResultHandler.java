package I2;

import W.V_2;

/** Handler of the session's surface request result. */
public class SurfaceRequestResultHandler {
    private final V_2 session;

    public SurfaceRequestResultHandler(V_2 session, int kind) {
        this.session = session;
    }
}
