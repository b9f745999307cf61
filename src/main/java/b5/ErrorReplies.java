package b5;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class ErrorReplies {
    private ErrorReplies() {
    }

    /** The error reply for an exception: its class name, text, and cause with stack trace. */
    public static List<Object> a(Throwable exception) {
        // Three-element list: simple class name, toString text, then cause and full stack trace; a
        // missing cause prints as null.
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
