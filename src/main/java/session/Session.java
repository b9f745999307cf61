/*
 * Pairs a player object with its own period queue tracker, created for each session.
 */
package session;

import camera2.PeriodQueueTracker;

public class Session {
    public final Object player;
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();

    public Session(Object player) {
        this.player = player;
    }
}
