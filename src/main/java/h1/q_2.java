package h1;

import a1.O_2;

/** Media source holder: b its timeline. */
public class q_2 {
    public O_2 b;
}
