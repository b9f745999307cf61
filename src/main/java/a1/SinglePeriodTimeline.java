package a1;

/** One window holding one period, which starts positionInWindowUs into the window. */
public class SinglePeriodTimeline extends O_2 {
    private final long positionInWindowUs;

    public SinglePeriodTimeline(long positionInWindowUs) {
        super(1);
        this.positionInWindowUs = positionInWindowUs;
    }

    @Override
    public M_2 g(Object uid, M_2 period) {
        period.e = positionInWindowUs;
        return period;
    }
}
