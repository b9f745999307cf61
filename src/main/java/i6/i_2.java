package i6;

import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Consumer;

/** Item buffer: A finished, B running, C timer keys; m hands a finished item on. */
public class i_2 {
    public final HashSet<g_2> A = new HashSet<>();
    public final HashSet<g_2> B = new HashSet<>();
    public final HashMap<Object, Object> C = new HashMap<>();
    private final Consumer<g_2> listener;

    public i_2(Consumer<g_2> listener) {
        this.listener = listener;
    }

    public void m(g_2 item) {
        listener.accept(item);
    }
}
