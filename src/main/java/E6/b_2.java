package E6;

import X2.l_2;

/** Handles a channel message and answers through the reply. */
public interface b_2 {
    void g(Object message, l_2 reply);
}
