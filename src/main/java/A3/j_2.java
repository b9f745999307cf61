package A3;

import E0.ImeContent;

/** Content committed by an IME; x does the work. */
public class j_2 {
    public final ImeContent x;

    /**
     * x is stored as given; null is not rejected here.
     */
    public j_2(ImeContent x) {
        this.x = x;
    }
}
