/*
 * A listener type for screen flash that declares no methods.
 */
package flash;

public interface ScreenFlashListener {
}
