/*
 * Singleton listing the video quirks of the running device, filled once when the class loads. get
 * returns the first quirk of the requested type, or null if there is none.
 */
package quirks;

import android.os.Build;

import androidx.camera.core.impl.Quirk;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import java.util.ArrayList;
import java.util.List;

/** The video quirks that apply to this device. */
public class DeviceQuirks {
    public static final DeviceQuirks instance = new DeviceQuirks();
    private final List<Quirk> quirks = new ArrayList<>();

    private DeviceQuirks() {
        quirks.add(new MediaCodecDefaultDataSpaceQuirk());
        // Added only when both brand and model match, compared case-insensitively; the data space
        // quirk above is added on every device.
        if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
            quirks.add(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        }
    }

    public <T> T get(Class<T> type) {
        for (Quirk quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
