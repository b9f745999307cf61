package camera2;

import android.graphics.Rect;

/** The sensor region that the current zoom shows. */
public class ZoomImpl {
    private final Rect cropRect;

    public ZoomImpl(Rect sensorRect) {
        // Copied on the way in and on the way out, so callers cannot change the stored crop.
        this.cropRect = new Rect(sensorRect);
    }

    public Rect getCropRect() {
        return new Rect(cropRect);
    }
}
