/*
 * Starts each work item at most once per work id. startWork registers a new TaskWrapper under the
 * token's id, attaches a DispatchTask with kind 9 to the wrapper's future on the main executor,
 * and then hands the wrapper to the work executor. The wrappers map is the state shared with
 * getWrapper and removeWrapper, which touch it without taking the lock.
 */
package work;

import app.camera.task.DispatchTask;

import futures.SafeFuture;
import workbase.RuntimeExtras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Runs works on the work executor and reports each finished one on the main executor. */
public class WorkRunner {
    public static final String TAG = "WorkRunner";
    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
    private final Map<String, TaskWrapper> wrappers = new HashMap<>();
    private final Executor workExecutor;
    private final Executor mainExecutor;

    public WorkRunner(Executor workExecutor, Executor mainExecutor) {
        this.workExecutor = workExecutor;
        this.mainExecutor = mainExecutor;
    }

    public TaskWrapper getWrapper(String workId) {
        return wrappers.get(workId);
    }

    public void removeWrapper(String workId) {
        wrappers.remove(workId);
    }

    /** Starts the token's work; false when that work is already running. */
    public boolean startWork(StartToken token, RuntimeExtras extras) {
        TaskWrapper wrapper = new TaskWrapper(token, extras);
        // The wrapper is built before entering the lock, so the critical section is only the
        // check-and-insert. If the id is already present, the call returns false and the new
        // wrapper is simply dropped.
        synchronized (lock) {
            if (wrappers.containsKey(token.workId)) {
                return false;
            }
            wrappers.put(token.workId, wrapper);
        }
        SafeFuture future = wrapper.result.future;
        future.addListener(new DispatchTask(this, future, wrapper, 9), mainExecutor);
        workExecutor.execute(wrapper);
        return true;
    }
}
