package X2;

/** Reply of a channel message (r), and an observable whose current value is value() (null: none yet). */
public interface l_2 {
    void r(Object reply);

    Object value();
}
