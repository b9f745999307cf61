/*
 * Runnable that delivers a fixed state to a StateObserver when run.
 */
package processing;

import cameracore.StateObserver;

/** Kind 29: sends the state to the observer. */
public class NotifyTask implements Runnable {
    private final StateObserver observer;
    private final Object state;

    public NotifyTask(Object observer, Object state, int kind) {
        // The cast happens here, so an observer of the wrong type fails at construction rather
        // than at run.
        this.observer = (StateObserver) observer;
        this.state = state;
    }

    @Override
    public void run() {
        observer.onNewData(state);
    }
}
