package h5;

import java.util.List;

/** DESCRIBE response: a the control attribute of each media track. */
public class DescribeResponse {
    public final List<String> a;

    /**
     * a is kept as given, not copied.
     */
    public DescribeResponse(List<String> a, int kind) {
        this.a = a;
    }
}
