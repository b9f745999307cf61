package l2;

import A0.KeyHandledListener;

/** A pending key event; x receives whether it was handled. */
public class w_2 {
    public final KeyHandledListener x;

    /**
     * The listener is fixed at construction.
     */
    public w_2(KeyHandledListener x) {
        this.x = x;
    }
}
