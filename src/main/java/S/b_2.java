/*
 * Bundles an aspect ratio strategy, a resolution strategy and a preferred-size filter into one
 * immutable selector; it does not apply any of them itself.
 */
package S;

import J6.A0_2;

/** Resolution selector. */
public class b_2 {
    public final a_2 aspectRatioStrategy;
    public final c_2 resolutionStrategy;
    public final A0_2 resolutionFilter;

    public b_2(a_2 aspectRatioStrategy, c_2 resolutionStrategy, A0_2 resolutionFilter) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
    }
}
