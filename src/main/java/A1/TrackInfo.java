package A1;

import a1.TrackGroup;

/** One track of a group, with the renderer's support for its format. */
public class TrackInfo {
    public final int rendererIndex;
    public final TrackGroup group;
    /**
     * Index of this track within group; not checked against the group's track count.
     */
    public final int trackIndex;
    public final TrackSelectionParameters parameters;
    /**
     * Support level the renderer at rendererIndex reported for this track's format.
     */
    public final int formatSupport;

    public TrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
