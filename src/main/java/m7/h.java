package m7;

import n7.CameraProperties;

/** Connecting camera device; E takes its properties. */
public class h {
    public CameraProperties properties;

    /**
     * Only stores the reference; properties stays null until this is called.
     */
    public void E(CameraProperties properties) {
        this.properties = properties;
    }
}
