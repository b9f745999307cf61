/*
 * Wraps a Throwable as a failed result. The a method builds one and returns it typed as Object.
 */
package b5;

/** A failed result. */
public class FailedResult {
    public final Throwable exception;

    private FailedResult(Throwable exception) {
        this.exception = exception;
    }

    public static Object a(Throwable exception) {
        return new FailedResult(exception);
    }
}
