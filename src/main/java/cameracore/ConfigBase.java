/*
 * Configuration base with a capture config and a session list, each a mutable list of callback
 * objects.
 */
package cameracore;

import java.util.ArrayList;
import java.util.List;

public class ConfigBase {
    public static class CaptureConfig {
        public final List<Object> callbacks = new ArrayList<>();
    }

    public final CaptureConfig captureConfig = new CaptureConfig();
    public final List<Object> sessionCallbacks = new ArrayList<>();
}
