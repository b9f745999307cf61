/*
 * An encoder failure that carries a message and its underlying cause.
 */
package encoder;

public class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
