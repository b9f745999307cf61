/*
 * Checked exception carrying only a message, for example when focus and metering are cancelled.
 */
package camera;

public class ControlException extends Exception {
    public ControlException(String message) {
        super(message);
    }
}
