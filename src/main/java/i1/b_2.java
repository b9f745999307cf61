package i1;

import app.event.ListenerEvent;

/** Listener event by kind; 18 is audio disabled. */
public class b_2 extends ListenerEvent {
    public b_2(int kind) {
        super(kind);
    }
}
