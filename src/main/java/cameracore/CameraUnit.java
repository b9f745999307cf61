package cameracore;

import androidx.lifecycle.A_2;

public class CameraUnit {
    private final String id;
    private final A_2 stateData;

    public CameraUnit(String id, A_2 stateData) {
        this.id = id;
        this.stateData = stateData;
    }

    public String getId() {
        return id;
    }

    public A_2 getStateData() {
        return stateData;
    }
}
