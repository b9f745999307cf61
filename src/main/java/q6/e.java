package q6;

import E6.EventSink;

/** Orientation listener: x its event sink, or null. */
public class e {
    /**
     * Null when no event sink is attached, so check before sending.
     */
    public EventSink x;
}
