/*
 * Static shortcuts that pass a tag and message straight to CameraLog. A throwable is added only
 * for error logs, and no filtering happens here.
 */
package c5;

import logging.CameraLog;

/** Camera log: a debug, i warn, d error. */
public final class Logger {
    private Logger() {
    }

    public static void a(String tag, String message) {
        CameraLog.debug(tag, message);
    }

    public static void i(String tag, String message) {
        CameraLog.warn(tag, message);
    }

    public static void d(String tag, String message, Throwable error) {
        CameraLog.error(tag, message, error);
    }
}
