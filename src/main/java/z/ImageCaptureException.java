/*
 * Checked exception for capture failures, carrying a message and its cause.
 */
package z;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
