/*
 * Counts windows; isEmpty goes through getWindowCount, so a subclass that overrides the count also
 * changes emptiness.
 */
package app.camera.task;

public class Timeline {
    private final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
