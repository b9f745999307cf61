package G5;

import collect.ArrayFrozenList;
import collect.FrozenList;
import collect.FrozenListBuilder;

import java.util.Collection;

/** Immutable list: p() is empty, l(items) a copy, j() a builder. */
public abstract class K_2<E> extends d0_2<E> {
    public static <E> K_2<E> p() {
        return new ArrayFrozenList<>(new Object[0]);
    }

    public static <E> K_2<E> l(Collection<? extends E> items) {
        return FrozenList.copyOf(items);
    }

    public static FrozenListBuilder j() {
        return new FrozenListBuilder();
    }
}
