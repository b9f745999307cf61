/*
 * Keeps the session.Session it was built with, fixed for its lifetime.
 */
package app.camera.task;

public class PlayerListenerRelay {
    public final session.Session session;

    public PlayerListenerRelay(session.Session session) {
        this.session = session;
    }
}
