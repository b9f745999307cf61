package E4;

import E3.s0_2;

/** Runs after the events of one iteration, with their flags. */
public interface IterationFinishedEvent {
    /**
     * flags holds the flags of every event raised in the iteration.
     */
    void a(s0_2 listener, f_2 flags);
}
