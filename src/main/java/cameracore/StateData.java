package cameracore;

import java.util.LinkedHashSet;
import java.util.Set;

/** Observable state data: f attaches an observer, j detaches one. */
public class StateData {
    /**
     * Insertion-ordered set: observers stay in attach order, and attaching the same one twice
     * keeps one entry.
     */
    public final Set<StateDataObserver> observers = new LinkedHashSet<>();

    public void f(StateDataObserver observer) {
        observers.add(observer);
    }

    public void j(StateDataObserver observer) {
        observers.remove(observer);
    }
}
