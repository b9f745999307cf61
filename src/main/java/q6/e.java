package q6;

import E6.h;

/** Orientation listener: x its event sink, or null. */
public class e {
    public h x;
}
