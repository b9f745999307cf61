/*
 * Reports malformed input as a checked IOException with a message and cause; b is a static factory
 * that only calls the constructor.
 */
package E3;

import java.io.IOException;

/** Malformed input. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException b(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
