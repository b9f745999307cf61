package J3;

/** Unseekable seek map of a known duration. */
public class UnseekableSeekMap implements SeekMap {
    private final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long f() {
        return durationUs;
    }

    @Override
    public boolean d() {
        // Always false; only the duration is offered.
        return false;
    }
}
