/*
 * Decorates a LoadCallback so the pool that did the loading is shut down after either outcome. The
 * finally blocks shut the pool down even if the inner callback throws, and the exception still
 * propagates. Shutdown lets queued tasks finish but refuses new ones.
 */
package emoji;

import helpers.LoadCallback;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the result on, then shuts the loading pool down. */
public class LoaderCallback extends LoadCallback {
    private final LoadCallback inner;
    private final ThreadPoolExecutor executor;

    public LoaderCallback(LoadCallback inner, ThreadPoolExecutor executor) {
        this.inner = inner;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object font) {
        try {
            inner.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            inner.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
