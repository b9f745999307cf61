package G5;

import java.util.AbstractList;

/** Immutable collection base. */
public abstract class d0_2<E> extends AbstractList<E> {
}
