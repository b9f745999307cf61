package app.camera.task;

/** A playback-state update that settles operationAcks pending operations. */
public class PendingSeek {
    public final PlaybackState state;
    public int operationAcks;

    public PendingSeek(PlaybackState state) {
        this.state = state;
    }

    public void incrementPendingOperationAcks(int count) {
        // Adds to any earlier count; counts accumulate and are never reset here.
        operationAcks += count;
    }
}
