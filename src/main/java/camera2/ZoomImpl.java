package camera2;

import android.graphics.Rect;

/** Crops the sensor region by the zoom ratio, around its center. */
public class ZoomImpl {
    private final Rect sensorRect;
    public float zoomRatio = 1f;

    public ZoomImpl(Rect sensorRect) {
        this.sensorRect = sensorRect;
    }

    public Rect getCropRect() {
        int width = (int) (sensorRect.width() / zoomRatio);
        int height = (int) (sensorRect.height() / zoomRatio);
        int left = sensorRect.centerX() - width / 2;
        int top = sensorRect.centerY() - height / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
