/*
 * Receives each new value of the observed data through onNewData.
 */
package cameracore;

public interface StateObserver {
    void onNewData(Object value);
}
