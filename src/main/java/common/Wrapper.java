/*
 * ValueHolder subclass that hands its value straight to the superclass.
 */
package common;

import holders.ValueHolder;

public class Wrapper extends ValueHolder {
    public Wrapper(Object value) {
        super(value);
    }
}
