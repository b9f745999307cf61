/*
 * Adapts a CompletableFuture to the ResultFuture interface; every method forwards to delegate,
 * which a Completer completes. tag is read only by toString.
 */
package futures;

import concurrent.ResultFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The future of a Completer: it completes when the completer does. */
public class SafeFuture implements ResultFuture {
    public final CompletableFuture<Object> delegate = new CompletableFuture<>();
    public String tag;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // whenComplete fires on success, failure and cancellation alike, and at once if the future
        // is already done. The listener gets no result and must call get itself.
        delegate.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning has no effect on a CompletableFuture; cancel completes it with a
        // CancellationException.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        // A tag that was never set prints as null.
        return "SafeFuture[" + tag + "]";
    }
}
