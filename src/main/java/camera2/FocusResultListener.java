package camera2;

/** Waits for the capture results of a focus and metering request. */
public class FocusResultListener {
    public final MeteringController controller;
    public final boolean afModeSupported;
    public final long sessionUpdateId;

    public FocusResultListener(MeteringController controller, boolean afModeSupported, long sessionUpdateId) {
        this.controller = controller;
        this.afModeSupported = afModeSupported;
        this.sessionUpdateId = sessionUpdateId;
    }
}
