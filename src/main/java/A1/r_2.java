package A1;

import com.google.common.collect.ImmutableList;
import a1.P_2;

/** Builds the track infos of one track group. */
public interface r_2 {
    ImmutableList<?> e(int rendererIndex, P_2 group, int[] support);
}
