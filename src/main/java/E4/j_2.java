package E4;

import E3.s0_2;

/** An event sent to one listener. */
public interface j_2 {
    void d(s0_2 listener);
}
