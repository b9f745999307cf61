/*
 * Pairs a camera id with its observable StateData, both fixed at construction and exposed through
 * getters.
 */
package cameracore;

public class CameraUnit {
    private final String id;
    private final StateData stateData;

    public CameraUnit(String id, StateData stateData) {
        this.id = id;
        this.stateData = stateData;
    }

    public String getId() {
        return id;
    }

    public StateData getStateData() {
        return stateData;
    }
}
