package app.dispatch;

/** Encode error with its code a. */
public class j_2 extends Exception {
    /**
     * Error code kept apart from the message so callers can branch on it.
     */
    public final int a;

    public j_2(int a, String message, Throwable cause) {
        super(message, cause);
        this.a = a;
    }
}
