package A3;

import E0.h;

/** Content committed by an IME; x does the work. */
public class j_2 {
    public final h x;

    public j_2(h x) {
        this.x = x;
    }
}
