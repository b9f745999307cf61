package E4;

import E3.s0_2;

/** An event sent to one listener. */
public interface Event {
    /**
     * Delivers the event to the one listener passed in.
     */
    void d(s0_2 listener);
}
