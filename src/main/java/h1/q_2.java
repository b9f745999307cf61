package h1;

import a1.MediaTimeline;

/** Media source holder: b its timeline. */
public class q_2 {
    /**
     * Not final, so the timeline may be replaced.
     */
    public MediaTimeline b;
}
