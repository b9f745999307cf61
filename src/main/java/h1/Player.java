package h1;

import a1.TimelinePeriod;

import java.util.ArrayList;
import java.util.List;

/** Player: D pending acks, E/F pending discontinuity, b0 playback info, c0/d0 masked window and position, o holders. */
public class Player {
    public int D;
    public int E;
    public boolean F;
    public K_2 b0;
    public int c0;
    public long d0;
    public final TimelinePeriod n = new TimelinePeriod();
    public final List<q_2> o;
    public final i1.AnalyticsCollector r = new i1.AnalyticsCollector();
    /**
     * Listeners are called in the order they were added.
     */
    public final List<PlaybackListener> listeners = new ArrayList<>();

    /**
     * o is kept as given, not copied.
     */
    public Player(K_2 b0, List<q_2> o) {
        this.b0 = b0;
        this.o = o;
    }

    /** Publishes the new playback info to the listeners. */
    public void V(K_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discardPositionUs, int ignored) {
        // b0 is replaced before any listener runs, so listeners that read the player see the new
        // info.
        b0 = info;
        for (PlaybackListener listener : listeners) {
            listener.onPlaybackInfoChanged(info, positionDiscontinuity, discontinuityReason, discardPositionUs);
        }
    }
}
