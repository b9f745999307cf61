package l2;

import A0.h;

/** A pending key event; x receives whether it was handled. */
public class w_2 {
    public final h x;

    public w_2(h x) {
        this.x = x;
    }
}
