package A1;

import G5.d0_2;
import a1.P_2;

/** Builds the track infos of one track group. */
public interface r_2 {
    d0_2<?> e(int rendererIndex, P_2 group, int[] support);
}
