package F;

import i0.h;

/** Camera repository: a guards its state, e completes its deinit. */
public class T_2 {
    public final Object a = new Object();
    public h e;
}
