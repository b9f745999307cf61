/*
 * An EventTime built from a realtime in milliseconds, adding no state.
 */
package F3;

import app.analytics.EventTime;

public class a_2 extends EventTime {
    public a_2(long realtimeMs) {
        super(realtimeMs);
    }
}
