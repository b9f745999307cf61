/*
 * Keeps the latest event time under each event flag and passes every sent event to each registered
 * listener, in the order they were added.
 */
package app.analytics;

import android.os.SystemClock;

import app.event.ListenerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class AnalyticsCollector {
    public boolean seekStarted;
    public final Map<Integer, EventTime> eventTimes = new HashMap<>();
    public final List<Consumer<ListenerEvent>> listeners = new ArrayList<>();

    /**
     * elapsedRealtime keeps counting during deep sleep and does not move with wall-clock changes.
     */
    public EventTime generateCurrentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventFlag, ListenerEvent event) {
        // A later event with the same flag replaces the stored time.
        eventTimes.put(eventFlag, eventTime);
        for (Consumer<ListenerEvent> listener : listeners) {
            listener.accept(event);
        }
    }
}
