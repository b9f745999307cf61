package F1;

import java.util.List;

/** Joiner on x; a session header when built from its id. */
public class s_2 {
    public final String x;

    public s_2(String x) {
        this.x = x;
    }

    public s_2(String sessionId, int kind) {
        this.x = sessionId;
    }

    public String c(List<String> parts) {
        return String.join(x, parts);
    }
}
