/*
 * Integer-keyed payload map that Controller.Registry owns and Controller.refresh copies from.
 */
package screens;

import java.util.HashMap;
import java.util.Map;

public class Cache {
    public final Map<Integer, Payload> entries = new HashMap<>();
}
