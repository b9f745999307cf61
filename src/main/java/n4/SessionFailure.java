/*
 * Checked exception for a failed RTSP session, built from either a message or a cause.
 */
package n4;

/** RTSP session failure. */
public class SessionFailure extends Exception {
    public SessionFailure(String message) {
        super(message);
    }

    public SessionFailure(Throwable cause) {
        super(cause);
    }
}
