package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future of untyped results whose listeners run on a chosen executor.
 */
public interface ResultFuture extends Future<Object> {
    /** Runs the listener on the executor once the future is done. */
    void addListener(Runnable listener, Executor executor);
}
