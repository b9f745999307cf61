package a1;

/** A group of tracks; a is the number of tracks. */
public class TrackGroup {
    /**
     * Track count; valid track indexes run from 0 to a - 1.
     */
    public final int a;

    public TrackGroup(int a) {
        this.a = a;
    }
}
