package F1;

import java.util.List;

/** Joiner on x; a session header when built from its id. */
public class Joiner {
    public final String x;

    public Joiner(String x) {
        this.x = x;
    }

    public Joiner(String sessionId, int kind) {
        this.x = sessionId;
    }

    public String c(List<String> parts) {
        // With x ", " and parts [a, b], returns "a, b".
        return String.join(x, parts);
    }
}
