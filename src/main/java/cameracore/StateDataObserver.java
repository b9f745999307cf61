package cameracore;

/** Observer of a StateData. */
public interface StateDataObserver {
}
