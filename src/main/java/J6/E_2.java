package J6;

/** w is the identifier of the instance whose strong reference is removed. */
public class E_2 {
    /**
     * Boxed Long, so it may be null.
     */
    public final Long w;

    public E_2(Long w) {
        this.w = w;
    }
}
