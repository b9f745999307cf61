/*
 * An immutable seek target: a timeline, a window index in it, and a position in microseconds
 * within that window.
 */
package app.camera.task;

public class SeekMessage {
    public final Timeline timeline;
    public final int windowIndex;
    public final long windowPositionUs;

    public SeekMessage(Timeline timeline, int windowIndex, long windowPositionUs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.windowPositionUs = windowPositionUs;
    }
}
