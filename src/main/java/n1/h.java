package n1;

import o1.PlaylistTracker;

/** Media period: x its playlist tracker. */
public class h {
    /**
     * Final, so the tracker is fixed for the life of the period.
     */
    public final PlaylistTracker x;

    public h(PlaylistTracker x) {
        this.x = x;
    }
}
