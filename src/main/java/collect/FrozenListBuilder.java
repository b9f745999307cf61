package collect;

import G5.H_2;

public class FrozenListBuilder extends H_2 {
    public ArrayFrozenList build() {
        return g();
    }
}
