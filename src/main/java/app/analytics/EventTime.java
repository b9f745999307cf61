/*
 * An immutable event timestamp in milliseconds of elapsed realtime.
 */
package app.analytics;

public class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
