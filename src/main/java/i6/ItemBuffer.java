package i6;

import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Consumer;

/** Item buffer: A finished, B running, C timer keys; m hands a finished item on. */
public class ItemBuffer {
    /**
     * Plain HashSets and a HashMap, without synchronization.
     */
    public final HashSet<ScheduledItem> A = new HashSet<>();
    public final HashSet<ScheduledItem> B = new HashSet<>();
    public final HashMap<Object, Object> C = new HashMap<>();
    private final Consumer<ScheduledItem> listener;

    public ItemBuffer(Consumer<ScheduledItem> listener) {
        this.listener = listener;
    }

    /**
     * Hands the item to the listener synchronously, on the caller's thread.
     */
    public void m(ScheduledItem item) {
        listener.accept(item);
    }
}
