package camera2;

import app.camera.task.Period;
import app.camera.task.PlayerImpl;
import app.camera.task.PlayerWrapper;
import app.camera.task.Timeline;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/** The media periods a player has queued; the period fields hold source.PeriodId or exosource.PeriodKey. */
public class PeriodQueueTracker {
    public ImmutableList queue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;
    public final Map<Object, Timeline> timelines = new HashMap<>();

    /** The queued period of the player's current window; with an empty queue the playing period. */
    public static source.PeriodId findCurrentPeriod(PlayerWrapper player, ImmutableList queue, source.PeriodId playingPeriod, Period period) {
        int windowIndex = ((PlayerImpl) player).getCurrentMediaItemIndex();
        // The first queued period in the player's current window wins.
        for (Object id : queue) {
            if (((source.PeriodId) id).windowIndex == windowIndex) {
                return (source.PeriodId) id;
            }
        }
        // With no match, an empty queue falls back to the playing period, otherwise null.
        return queue.isEmpty() ? playingPeriod : null;
    }

    public static exosource.PeriodKey findCurrentExoPeriod(exocommon.Seekable player, ImmutableList queue, exosource.PeriodKey playingPeriod, exocommon.PeriodInfo period) {
        // The same search for the exo types; the player must also be a PlayerWrapper.
        return (exosource.PeriodKey) findCurrentPeriod((PlayerWrapper) player, queue, playingPeriod, period);
    }

    /** Records the timeline for the playing, reading and current periods and every queued one. */
    public void updateTimelines(Timeline timeline) {
        // Cleared first, so periods no longer queued lose their entry.
        timelines.clear();
        // Null periods are skipped; all entries share the same timeline.
        for (Object id : new Object[] {playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
        // queue must be set before this call; a null queue fails here.
        for (Object id : queue) {
            timelines.put(id, timeline);
        }
    }

    public void updateExoTimelines(Timeline timeline) {
        updateTimelines(timeline);
    }
}
