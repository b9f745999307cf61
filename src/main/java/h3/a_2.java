package h3;

/** y: print stack traces of failed compressions. */
public final class a_2 {
    public static boolean y;

    private a_2() {
    }
}
