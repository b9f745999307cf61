package i1;

import app.analytics.EventTime;
import x1.B_2;

/** Analytics collector of a player: d tracks the period queue, G builds event times, J sends events. */
public class AnalyticsCollector extends app.analytics.AnalyticsCollector {
    public final PeriodQueueTracker d = new PeriodQueueTracker();

    /** The event time of an event in the period; the current one, also when no period is playing. */
    public EventTime G(B_2 periodId) {
        // periodId is not consulted; every event gets the current event time.
        return generateCurrentEventTime();
    }

    /**
     * eventFlag and event are passed straight to sendEvent.
     */
    public void J(EventTime eventTime, int eventFlag, AnalyticsEvent event) {
        sendEvent(eventTime, eventFlag, event);
    }
}
