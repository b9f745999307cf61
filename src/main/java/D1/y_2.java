package D1;

import X2.l_2;
import i0.h;

/** Deferred action of the given kind; kind 18 completes the completer with the observable's value. */
public class y_2 implements Runnable {
    public final l_2 target;
    public final h completer;
    public final int kind;

    public y_2(l_2 target, h completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value = target.value();
        if (value == null) {
            completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
            completer.b(value);
        }
    }
}
