/*
 * Creates a SafeFuture, hands its Completer to a resolver, and labels the future with what the
 * resolver returns.
 */
package helpers;

import futures.Completer;
import futures.SafeFuture;

public final class CallbackFutures {
    private CallbackFutures() {
    }

    public interface Resolver {
        /** Keeps the completer and returns a label for the future. */
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static SafeFuture getFuture(Resolver resolver) {
        Completer completer = new Completer();
        try {
            // String.valueOf turns a null label into "null".
            completer.future.tag = String.valueOf(resolver.attachCompleter(completer));
        } catch (Exception e) {
            // A throwing resolver fails the future instead of throwing. If the resolver had
            // already completed the future, setException does nothing and the tag stays null.
            completer.setException(e);
        }
        return completer.future;
    }
}
