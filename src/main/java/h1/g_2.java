/*
 * A checked exception carrying only a message, with no cause.
 */
package h1;

/** Playback error. */
public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }
}
