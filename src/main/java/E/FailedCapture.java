/*
 * Pairs a capture request id with the exception that ended it; both are fixed at construction.
 */
package E;

import z.ImageCaptureException;

/** A failed capture request. */
public class FailedCapture {
    public final int requestId;
    public final ImageCaptureException error;

    public FailedCapture(int requestId, ImageCaptureException error) {
        this.requestId = requestId;
        this.error = error;
    }
}
