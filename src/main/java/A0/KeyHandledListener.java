package A0;

/** Receives whether the framework handled a key event. */
public interface KeyHandledListener {
    /**
     * The argument is false when the framework did not handle the event.
     */
    void f(boolean handled);
}
