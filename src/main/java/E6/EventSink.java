package E6;

/** Event sink: c an event, b an error. */
public interface EventSink {
    void c(Object event);

    /**
     * Reports an error with a code and message instead of an event.
     */
    void b(String code, String message);
}
