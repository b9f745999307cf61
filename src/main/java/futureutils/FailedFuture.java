package futureutils;

import futures.SafeFuture;

/** Kind 1: a future that has already failed. */
public class FailedFuture extends SafeFuture {
    /**
     * Done at construction, so get() throws an ExecutionException that wraps cause.
     */
    public FailedFuture(Throwable cause, int kind) {
        delegate.completeExceptionally(cause);
    }
}
