package E3;

import java.io.IOException;

/** Malformed input. */
public class n0_2 extends IOException {
    public n0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static n0_2 b(String message, Throwable cause) {
        return new n0_2(message, cause);
    }
}
