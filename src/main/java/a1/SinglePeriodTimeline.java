package a1;

/** One window holding one period, which starts positionInWindowUs into the window. */
public class SinglePeriodTimeline extends MediaTimeline {
    private final long positionInWindowUs;

    public SinglePeriodTimeline(long positionInWindowUs) {
        super(1);
        this.positionInWindowUs = positionInWindowUs;
    }

    @Override
    public TimelinePeriod g(Object uid, TimelinePeriod period) {
        // uid is ignored because there is only one period; only e is set.
        period.e = positionInWindowUs;
        return period;
    }
}
