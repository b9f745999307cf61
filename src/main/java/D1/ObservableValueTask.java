package D1;

import X2.Reply;
import i0.h;

/** Deferred action of the given kind; kind 18 completes the completer with the observable's value. */
public class ObservableValueTask implements Runnable {
    public final Reply target;
    public final h completer;
    public final int kind;

    public ObservableValueTask(Reply target, h completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value = target.value();
        // A null value means the observable was never set, so the completer fails instead.
        if (value == null) {
            completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
            // Completes with the value read once, at run time.
            completer.b(value);
        }
    }
}
