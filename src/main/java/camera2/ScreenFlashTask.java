/*
 * Holds the ScreenFlash instance a flash task works with.
 */
package camera2;

public class ScreenFlashTask {
    public final flash.ScreenFlash screenFlash;

    public ScreenFlashTask(flash.ScreenFlash screenFlash) {
        this.screenFlash = screenFlash;
    }
}
