package h5;

import java.util.List;

/** DESCRIBE response: a the control attribute of each media track. */
public class h {
    public final List<String> a;

    public h(List<String> a, int kind) {
        this.a = a;
    }
}
