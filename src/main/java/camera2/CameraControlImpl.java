/*
 * Camera control state for one camera's characteristics: a zoom crop built from the sensor's
 * active array, an ordered set of focus listeners that receive capture results, a record of AF
 * triggers, and a session update counter. A listener whose callback returns true is dropped, so a
 * finished focus stops receiving results.
 */
package camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CameraControlImpl {
    public static class ZoomControl {
        public Object impl;
    }

    public final ZoomControl zoomControl = new ZoomControl();
    public final CameraCharacteristics characteristics;
    public final Set<FocusResultListener> callbacks = new LinkedHashSet<>();
    /** The AF triggers sent, each with its overrideAeMode flag. */
    public final List<Boolean> afTriggers = new ArrayList<>();
    private long sessionUpdateId;

    public CameraControlImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
        // The crop starts as the whole active array, and ZoomImpl keeps its own copy of it.
        zoomControl.impl = new ZoomImpl(characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE));
    }

    public void addCallback(FocusResultListener callback) {
        callbacks.add(callback);
    }

    public void removeCallback(FocusResultListener callback) {
        callbacks.remove(callback);
    }

    /** Each capture result of the session; focus listeners that are done are removed. */
    public void onCaptureResult(TotalCaptureResult result) {
        callbacks.removeIf(callback -> callback.onCaptureResult(result));
    }

    public void sendAfTrigger(boolean overrideAeMode) {
        afTriggers.add(overrideAeMode);
    }

    public long nextSessionUpdateId() {
        // Pre-increment, so the first id returned is 1 and every later id is larger.
        return ++sessionUpdateId;
    }

    /** The mode if the camera has it, else continuous picture (4), else auto (1), else off (0). */
    public int getSupportedAfMode(int mode) {
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes == null) {
            return 0;
        }
        // The requested mode is checked first, then the fallbacks in order. For example, asking
        // for 2 when the camera offers {0, 1} skips 2 and 4 and returns 1.
        for (int preferred : new int[] {mode, 4, 1}) {
            for (int available : modes) {
                if (available == preferred) {
                    return preferred;
                }
            }
        }
        return 0;
    }
}
