package collect;

import G5.H_2;

public class FrozenListBuilder extends H_2 {
    /** Not generic, so Kotlin callers need no element type to read the list. */
    @Override
    public ArrayFrozenList g() {
        return super.g();
    }

    public ArrayFrozenList build() {
        return g();
    }
}
