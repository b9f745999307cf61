/*
 * Maps channel identifiers to instances, and a registers one pair; a duplicate identifier throws
 * IllegalArgumentException, so each identifier maps to at most one instance.
 */
package J6;

import java.util.HashMap;
import java.util.Map;

/** Instances by the identifiers the channel gave them. */
public class InstanceManager {
    public final Map<Long, Object> instances = new HashMap<>();

    public void a(long identifier, Object instance) {
        // Checked before put so that an existing mapping is never replaced silently.
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier already in use: " + identifier);
        }
        instances.put(identifier, instance);
    }
}
