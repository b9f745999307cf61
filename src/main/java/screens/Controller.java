package screens;

import java.util.HashMap;
import java.util.Map;

/** Shows the payloads of its registry's cache; refresh() applies the pending ones. */
public class Controller {
    public static class Registry {
        public final Cache cache = new Cache();
    }

    public final Registry registry = new Registry();
    public final Map<Integer, Payload> shown = new HashMap<>();
    public boolean dirty;

    public void refresh() {
        if (dirty) {
            // Copies every cached entry and replaces shown ones with the same key. Nothing is ever
            // removed.
            shown.putAll(registry.cache.entries);
            dirty = false;
        }
    }
}
