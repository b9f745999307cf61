/*
 * Multimap from header names to every value added under them, with names kept in insertion order.
 */
package n4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/** Header values by name, names in the order added. */
public class HeaderMultimap extends LinkedHashMap<String, List<String>> {
    public void add(String name, String value) {
        computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    public List<String> d(String name) {
        // A missing name yields an empty immutable list; a present name yields its live value
        // list.
        return getOrDefault(name, Collections.emptyList());
    }

    public HeaderMultimap e() {
        return this;
    }

    public Iterator<String> h_3() {
        return keySet().iterator();
    }
}
