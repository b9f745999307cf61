package app.event;

/** A listener event by kind; 6 is seek started. */
public class ListenerEvent {
    public final int kind;

    /**
     * Kind is fixed at construction; only 6 has a stated meaning here.
     */
    public ListenerEvent(int kind) {
        this.kind = kind;
    }
}
