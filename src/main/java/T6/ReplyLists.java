/*
 * c wraps one element, which may be null, in an immutable one-element list.
 */
package T6;

import java.util.Collections;
import java.util.List;

public final class ReplyLists {
    private ReplyLists() {
    }

    public static List<Object> c(Object element) {
        return Collections.singletonList(element);
    }
}
