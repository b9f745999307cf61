package E6;

/** Receives the reply to a channel message. */
public interface ReplyReceiver {
    /**
     * Receives the reply as an untyped Object; callers cast it.
     */
    void r(Object reply);
}
