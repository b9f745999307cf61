package E4;

import android.util.SparseBooleanArray;

/** A set of flags; a(index) is the flag at that index. */
public class f_2 {
    public final SparseBooleanArray a;

    public f_2(SparseBooleanArray a) {
        this.a = a;
    }

    /**
     * Returns the key at position index, not whether that flag is set.
     */
    public int a(int index) {
        return a.keyAt(index);
    }
}
