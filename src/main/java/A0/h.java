package A0;

/** Receives whether the framework handled a key event. */
public interface h {
    void f(boolean handled);
}
