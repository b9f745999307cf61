package app.camera.task;

import android.os.Handler;
import android.os.Looper;

/** Takes the player's commands on the playback looper: 3 seek, 4 playback parameters. */
public class InternalPlayer {
    public final Handler handler;

    public InternalPlayer(Looper playbackLooper) {
        // Handler on the playback looper, so commands run on that thread.
        this.handler = new Handler(playbackLooper);
    }
}
