package E3;

import android.util.SparseArray;

import E4.f_2;
import F3.a_2;
import F4.VideoSize;
import W3.c_2;

/** Player listener; each method does nothing unless overridden. */
public interface s0_2 {
    /**
     * Each default does nothing, so implementers override only the callbacks they need.
     */
    default void F(d0_2 metadata) {
    }

    default void W(c_2 cues) {
    }

    default void M(o_2 deviceInfo) {
    }

    default void J(VideoSize videoSize) {
    }

    /** The flags of the events of one iteration, and the event time stored under each flag. */
    default void onEvents(f_2 flags, SparseArray<a_2> eventTimes) {
    }
}
