/*
 * execute queues each task. When no drain is running, it submits one drain to the delegate, which
 * runs queued tasks until the queue is empty. The running flag, guarded by this object's lock,
 * keeps to one drain at a time.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in order, on the wrapped executor. */
public class TaskExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(task);
        if (!running) {
            running = true;
            delegate.execute(this::drain);
        }
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (this) {
                task = tasks.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            try {
                // Tasks run outside the lock, so a task may call execute; what it queues is run by
                // this same drain.
                task.run();
            } catch (RuntimeException e) {
                // A throwing task clears running and rethrows; tasks still queued wait for the
                // next execute to start a new drain.
                synchronized (this) {
                    running = false;
                }
                throw e;
            }
        }
    }
}
