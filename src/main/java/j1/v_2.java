package j1;

import common.ValuePair;

/** Audio renderer: Z0 its event dispatcher. */
public class v_2 {
    public final ValuePair Z0;

    /**
     * The dispatcher is fixed at construction.
     */
    public v_2(ValuePair Z0) {
        this.Z0 = Z0;
    }
}
