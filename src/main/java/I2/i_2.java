package I2;

import W.V_2;

/** Handler of the session's surface request result. */
public class i_2 {
    private final V_2 session;

    public i_2(V_2 session, int kind) {
        this.session = session;
    }
}
