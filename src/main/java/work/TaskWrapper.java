/*
 * Runs one work item's doWork with the given extras and settles the completer with the boolean it
 * returns, or with the exception it throws, so anything listening on the completer's future learns
 * the outcome either way.
 */
package work;

import futures.Completer;
import workbase.RuntimeExtras;

/** Runs one work; its future completes with whether to reschedule. */
public class TaskWrapper implements Runnable {
    public final StartToken spec;
    public final Completer result = new Completer();
    private final RuntimeExtras extras;

    public TaskWrapper(StartToken spec, RuntimeExtras extras) {
        this.spec = spec;
        this.extras = extras;
    }

    @Override
    public void run() {
        try {
            result.set(spec.worker.doWork(extras));
        } catch (Exception e) {
            result.setException(e);
        }
    }
}
