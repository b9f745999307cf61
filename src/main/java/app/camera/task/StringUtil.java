/*
 * Package-private helper whose concat joins two strings, writing a null argument as the text null.
 */
package app.camera.task;

final class StringUtil {
    private StringUtil() {
    }

    static String concat(String a, String b) {
        return a + b;
    }
}
