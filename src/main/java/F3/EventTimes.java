package F3;

import android.util.SparseArray;

/** Analytics collector; B holds the latest event time under each event flag. */
public class EventTimes {
    /**
     * A later put under the same flag replaces the earlier time.
     */
    public final SparseArray<a_2> B = new SparseArray<>();
}
