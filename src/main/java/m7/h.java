package m7;

import n7.d_2;

/** Connecting camera device; E takes its properties. */
public class h {
    public d_2 properties;

    public void E(d_2 properties) {
        this.properties = properties;
    }
}
