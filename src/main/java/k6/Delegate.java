/*
 * A single-method interface taking a list of values.
 */
package k6;

import java.util.List;

public interface Delegate {
    void c(List<?> values);
}
