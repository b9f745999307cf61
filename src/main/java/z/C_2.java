package z;

import android.view.Display;

import F.CameraInfo;

/** Makes metering points for a camera on a display, over a width x height area. */
public class C_2 {
    public final Display display;
    public final CameraInfo cameraInfo;
    public final float width;
    public final float height;

    /**
     * This only stores its arguments, with no checks on null or zero values.
     */
    public C_2(Display display, CameraInfo cameraInfo, float width, float height) {
        this.display = display;
        this.cameraInfo = cameraInfo;
        this.width = width;
        this.height = height;
    }
}
