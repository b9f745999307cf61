package futureutils;

import concurrent.ResultFuture;
import futures.Completer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public interface Callback {
        void onSuccess(Object value);

        void onFailure(Throwable error);
    }

    /** Once the future is done, tells the callback its value or failure, on the executor. */
    public static void addCallback(ResultFuture future, Callback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Exception e) {
                callback.onFailure(e);
                return;
            }
            // This call is outside the try, so an exception thrown by onSuccess does not become
            // onFailure.
            callback.onSuccess(value);
        }, executor);
    }

    /** A future that completes like the input; cancelling it leaves the input alone. */
    public static ResultFuture nonCancellationPropagating(ResultFuture future) {
        // Cancelling the returned future does not reach the input; the later copy of the input's
        // result just returns false.
        Completer completer = new Completer();
        addCallback(future, new Callback() {
            @Override
            public void onSuccess(Object value) {
                completer.set(value);
            }

            @Override
            public void onFailure(Throwable error) {
                completer.setException(error);
            }
        }, Runnable::run);
        return completer.future;
    }
}
