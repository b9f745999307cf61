package a1;

import app.camera.task.Timeline;

/** Timeline; p() is true when it has no window. */
public abstract class MediaTimeline extends Timeline {
    protected MediaTimeline(int windowCount) {
        super(windowCount);
    }

    public boolean p() {
        // Same as isEmpty: true only for zero windows.
        return isEmpty();
    }

    /** Fills period for the period with uid and returns it. */
    public abstract TimelinePeriod g(Object uid, TimelinePeriod period);
}
