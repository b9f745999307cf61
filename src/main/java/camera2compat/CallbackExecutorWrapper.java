/*
 * Keeps a capture session state callback as a final field, set once at construction.
 */
package camera2compat;

import android.hardware.camera2.CameraCaptureSession;

public class CallbackExecutorWrapper {
    public final CameraCaptureSession.StateCallback callback;

    public CallbackExecutorWrapper(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
