/*
 * Holds the shared registrar; static f returns a new HashMap copy of the options, so later changes
 * to the caller's map do not show in the result.
 */
package J6;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final ProxyApiRegistrar a;

    public i_2(ProxyApiRegistrar a) {
        this.a = a;
    }

    /** Capture request options holding every key-value pair. */
    public static Object f(Map<CaptureRequest.Key<?>, Object> options) {
        return new HashMap<>(options);
    }
}
