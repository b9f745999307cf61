package collect;

import G5.K_2;

import java.util.Collection;

public abstract class FrozenList<E> extends K_2<E> {
    public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
        return new ArrayFrozenList<>(items.toArray());
    }
}
