package b5;

/** A failed result. */
public class S6_2 {
    public final Throwable exception;

    private S6_2(Throwable exception) {
        this.exception = exception;
    }

    public static Object a(Throwable exception) {
        return new S6_2(exception);
    }
}
