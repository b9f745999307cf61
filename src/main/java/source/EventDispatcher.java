/*
 * Carries a window index together with a period id, both fixed at construction.
 */
package source;

public class EventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
