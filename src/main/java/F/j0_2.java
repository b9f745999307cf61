package F;

/** Surface-update handler: x session, y completer, z surface request. */
public class j0_2 {
    /**
     * All three are untyped Objects, fixed at construction.
     */
    public final Object x;
    public final Object y;
    public final Object z;

    public j0_2(Object x, Object y, Object z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
