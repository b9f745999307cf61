package G5;

import collect.ArrayFrozenList;

import java.util.ArrayList;
import java.util.List;

/** Builder of an immutable list; elements keep the order they were added in. */
public class H_2 {
    private final List<Object> items = new ArrayList<>();

    public H_2 a(Object item) {
        items.add(item);
        return this;
    }

    public H_2 c(String line) {
        return a(line);
    }

    public <E> ArrayFrozenList<E> g() {
        return new ArrayFrozenList<>(items.toArray());
    }
}
