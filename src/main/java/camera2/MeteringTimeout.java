package camera2;

/** Kind 0 ends a focus that took too long, kind 1 cancels focus and metering; both only for their own request. */
public class MeteringTimeout implements Runnable {
    private final int kind;
    private final long sequenceId;
    private final MeteringController controller;

    public MeteringTimeout(int kind, long sequenceId, MeteringController controller) {
        this.kind = kind;
        this.sequenceId = sequenceId;
        this.controller = controller;
    }

    @Override
    public void run() {
        // A newer request has changed sequenceId, so this stale task does nothing.
        if (controller.sequenceId != sequenceId) {
            return;
        }
        if (kind == 1) {
            controller.cancelFocusAndMetering();
            return;
        }
        // On timeout, focus is reported unsuccessful, but the metering regions remain.
        controller.focusSuccessful = false;
        if (controller.focusCompleter != null) {
            controller.focusCompleter.set(false);
            controller.focusCompleter = null;
        }
    }
}
