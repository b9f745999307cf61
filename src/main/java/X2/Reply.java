package X2;

/** Reply of a channel message (r), and an observable whose current value is value() (null: none yet). */
public interface Reply {
    void r(Object reply);

    /**
     * Null means no value yet; ObservableValueTask fails in that case.
     */
    Object value();
}
