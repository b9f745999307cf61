package J6;

/** Receives a value. */
public interface ValueReceiver {
    /**
     * Receivers.b calls this only for a non-null receiver.
     */
    void a(l_2 value);
}
