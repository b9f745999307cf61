/*
 * A Completer subclass whose b forwards to set, so the value is dropped if the future is already
 * complete.
 */
package i0;

import futures.Completer;

public class h extends Completer {
    public void b(Object value) {
        set(value);
    }
}
