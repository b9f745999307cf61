/*
 * Keeps the SessionState it relays for, set once at construction.
 */
package exoplayer;

import exosession.SessionState;

public class ListenerRelay {
    public final SessionState session;

    public ListenerRelay(SessionState session) {
        this.session = session;
    }
}
