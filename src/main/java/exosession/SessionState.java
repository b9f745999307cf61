/*
 * Pairs a seekable player with a period queue tracker created along with the session.
 */
package exosession;

import camera2.PeriodQueueTracker;
import exocommon.Seekable;

public class SessionState {
    public final Seekable player;
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    public SessionState(Seekable player) {
        this.player = player;
    }
}
