package E;

import z.a0;

/** A failed capture request. */
public class e {
    public final int requestId;
    public final a0 error;

    public e(int requestId, a0 error) {
        this.requestId = requestId;
        this.error = error;
    }
}
