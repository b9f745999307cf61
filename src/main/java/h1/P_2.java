package h1;

import a1.M_2;
import a1.O_2;
import android.util.Pair;

import app.camera.task.Timeline;

import java.util.Arrays;

/** Playlist timeline of the child timelines h; a period uid is a pair (child index, uid in the child). */
public class P_2 extends O_2 {
    public final O_2[] h;

    public P_2(O_2... h) {
        super(Arrays.stream(h).mapToInt(Timeline::getWindowCount).sum());
        this.h = h;
    }

    @Override
    public M_2 g(Object uid, M_2 period) {
        Pair<?, ?> pair = (Pair<?, ?>) uid;
        return h[(Integer) pair.first].g(pair.second, period);
    }
}
