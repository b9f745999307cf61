package J3;

/** Unseekable seek map of a known duration. */
public class m_2 implements SeekMap {
    private final long durationUs;

    public m_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long f() {
        return durationUs;
    }

    @Override
    public boolean d() {
        return false;
    }
}
