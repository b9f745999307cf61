package futures;

/** Completes its SafeFuture; the first completion wins. */
public class Completer {
    public final SafeFuture future = new SafeFuture();

    /**
     * Returns false when the future was already completed or cancelled.
     */
    public boolean set(Object value) {
        return future.delegate.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.delegate.completeExceptionally(error);
    }
}
