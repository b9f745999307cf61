/*
 * b forwards a value to a receiver and does nothing when the receiver is null.
 */
package J6;

public final class Receivers {
    private Receivers() {
    }

    public static void b(l_2 value, ValueReceiver target) {
        if (target != null) {
            target.a(value);
        }
    }
}
