/*
 * Holds a callback that receives either a ResultError or a list of results.
 */
package cameracore;

import camera.ResultError;

import java.util.List;

public class ResultDispatch {
    public interface Callback {
        void onError(ResultError error);

        void onResult(List results);
    }

    public final Callback callback;

    public ResultDispatch(Callback callback) {
        this.callback = callback;
    }
}
