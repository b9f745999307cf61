package E;

import z.ImageCaptureException;

/** A failed capture request. */
public class e {
    public final int requestId;
    public final ImageCaptureException error;

    public e(int requestId, ImageCaptureException error) {
        this.requestId = requestId;
        this.error = error;
    }
}
