/*
 * A PeriodId subclass built from a window index alone.
 */
package exosource;

public class PeriodKey extends source.PeriodId {
    public PeriodKey(int windowIndex) {
        super(windowIndex);
    }
}
