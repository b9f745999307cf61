package E6;

/** Receives the reply to a channel message. */
public interface c_2 {
    void r(Object reply);
}
