package T6;

import java.util.Collections;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static List<Object> c(Object element) {
        return Collections.singletonList(element);
    }
}
