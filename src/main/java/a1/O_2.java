package a1;

import app.camera.task.Timeline;

/** Timeline; p() is true when it has no window. */
public abstract class O_2 extends Timeline {
    protected O_2(int windowCount) {
        super(windowCount);
    }

    public boolean p() {
        return isEmpty();
    }

    /** Fills period for the period with uid and returns it. */
    public abstract M_2 g(Object uid, M_2 period);
}
