/*
 * A checked exception that carries a message and an underlying cause.
 */
package app.dispatch;

public class CodecException extends Exception {
    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
