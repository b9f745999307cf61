package h1;

import a1.TimelinePeriod;
import a1.MediaTimeline;
import android.util.Pair;

import app.camera.task.Timeline;

import java.util.Arrays;

/** Playlist timeline of the child timelines h; a period uid is a pair (child index, uid in the child). */
public class P_2 extends MediaTimeline {
    public final MediaTimeline[] h;

    public P_2(MediaTimeline... h) {
        // The window count is the sum of the children's window counts.
        super(Arrays.stream(h).mapToInt(Timeline::getWindowCount).sum());
        this.h = h;
    }

    @Override
    public TimelinePeriod g(Object uid, TimelinePeriod period) {
        // uid must be a Pair of an Integer child index and a uid in that child. Anything else
        // throws ClassCastException.
        Pair<?, ?> pair = (Pair<?, ?>) uid;
        return h[(Integer) pair.first].g(pair.second, period);
    }
}
