package D1;

/** Video frame release timing: i is the vsync duration, j the vsync offset, in ns. */
public class v_2 {
    /**
     * Fields are mutable and hold zero until assigned.
     */
    public long i;
    public long j;
}
