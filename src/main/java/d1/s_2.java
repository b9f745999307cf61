package d1;

import E4.C_2;

public final class s_2 {
    private s_2() {
    }

    public static long j(long value, long min, long max) {
        return C_2.k(value, min, max);
    }
}
