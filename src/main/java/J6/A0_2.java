package J6;

import android.util.Size;

/** Resolution filter that prefers one size. */
public class A0_2 {
    /**
     * The size this filter prefers over the others.
     */
    public final Size size;

    public A0_2(Size size) {
        this.size = size;
    }
}
