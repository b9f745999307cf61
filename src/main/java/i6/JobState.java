package i6;

import java.util.concurrent.Future;

/** Job state: j() is true while its work runs. */
public class JobState {
    private final Future<?> work;

    public JobState(Future<?> work) {
        this.work = work;
    }

    /**
     * True until the future is done, which includes cancelled or failed.
     */
    public boolean j() {
        return !work.isDone();
    }
}
