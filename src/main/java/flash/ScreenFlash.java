/*
 * Applies a screen flash, given an expiration time in milliseconds and a listener.
 */
package flash;

public interface ScreenFlash {
    void apply(long expirationTimeMillis, ScreenFlashListener listener);
}
