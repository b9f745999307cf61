package app.post;

import app.camera.task.PendingSeek;
import app.camera.task.PlayerImpl;

/**
 * Applies a pending playback-state update once its acks settle the player's. Kind 10, the only
 * kind, is this action.
 */
public class SeekTask implements Runnable {
    private final Object target;
    private final Object payload;

    /**
     * kind is accepted but not stored; run always performs the ack action.
     */
    public SeekTask(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        PlayerImpl player = (PlayerImpl) target;
        PendingSeek update = (PendingSeek) payload;
        // Subtracts this update's acks; the state is applied only when the count reaches exactly
        // zero, otherwise it is not applied.
        player.pendingOperationAcks -= update.operationAcks;
        if (player.pendingOperationAcks == 0) {
            player.playbackInfo = update.state;
        }
    }
}
