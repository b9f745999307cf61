/*
 * A PlayerImpl built from a playback looper and playback state, and also typed as this package's
 * Seekable.
 */
package exoplayer;

import android.os.Looper;

import app.camera.task.PlaybackState;
import app.camera.task.PlayerImpl;

public class PlayerCore extends PlayerImpl implements exocommon.Seekable {
    public PlayerCore(Looper playbackLooper, PlaybackState playbackInfo) {
        super(playbackLooper, playbackInfo);
    }
}
