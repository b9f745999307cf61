/*
 * Identifies a period by the window index given at construction.
 */
package source;

public class PeriodId {
    public final int windowIndex;

    public PeriodId(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
