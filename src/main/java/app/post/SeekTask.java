package app.post;

import app.camera.task.PendingSeek;
import app.camera.task.PlayerImpl;

/** Applies a pending playback-state update (kind 10) once its acks settle the player's. */
public class SeekTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public SeekTask(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlayerImpl player = (PlayerImpl) target;
        PendingSeek update = (PendingSeek) payload;
        player.pendingOperationAcks -= update.operationAcks;
        if (player.pendingOperationAcks == 0) {
            player.playbackInfo = update.state;
        }
    }
}
