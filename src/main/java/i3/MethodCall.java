package i3;

/** Method call: b its arguments. */
public class MethodCall {
    public final Object b;

    /**
     * Arguments are kept as given; their shape depends on the call.
     */
    public MethodCall(Object b) {
        this.b = b;
    }
}
