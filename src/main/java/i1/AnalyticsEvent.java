package i1;

import app.event.ListenerEvent;

/** Listener event by kind; 18 is audio disabled. */
public class AnalyticsEvent extends ListenerEvent {
    /**
     * kind is passed up unchanged.
     */
    public AnalyticsEvent(int kind) {
        super(kind);
    }
}
