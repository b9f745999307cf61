package n4;

import java.util.List;

/** OPTIONS response: a the methods offered. */
public class OptionsResponse {
    public final List<Integer> a;

    /**
     * status is not kept; only the offered methods are stored.
     */
    public OptionsResponse(int status, List<Integer> a) {
        this.a = a;
    }
}
