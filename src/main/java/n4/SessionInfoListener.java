/*
 * Listener that RtspClient notifies with a message and a cause when the session fails.
 */
package n4;

import java.util.List;

public interface SessionInfoListener {
    void F(String message, Throwable cause);

    void onPlaybackStarted(SessionTiming startTiming, List<?> trackTimings);
}
