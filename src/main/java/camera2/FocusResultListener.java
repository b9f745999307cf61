package camera2;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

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

    /** True once the focus is done: a triggered AF locked, else at the first result (not successful). */
    public boolean onCaptureResult(TotalCaptureResult result) {
        boolean successful = false;
        // Without AF, or when focus has already completed, the first result finishes the wait as
        // unsuccessful.
        if (afModeSupported && !controller.focusCompleted) {
            Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
            // Keep waiting until AF reports one of the two locked states.
            if (afState == null || afState != CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    && afState != CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                return false;
            }
            successful = afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED;
        }
        controller.focusCompleted = true;
        controller.focusSuccessful = successful;
        // The completer is set once and then cleared, so later results or a timeout cannot set it
        // again.
        if (controller.focusCompleter != null) {
            controller.focusCompleter.set(successful);
            controller.focusCompleter = null;
        }
        return true;
    }
}
