package A1;

import com.google.common.collect.ImmutableList;
import a1.TrackGroup;

/** Builds the track infos of one track group. */
public interface TrackInfoFactory {
    /**
     * support gives the renderer's format support for the group's tracks.
     */
    ImmutableList<?> e(int rendererIndex, TrackGroup group, int[] support);
}
