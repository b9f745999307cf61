/*
 * Notified after work runs, with the work's key and whether it should be rescheduled.
 */
package work;

import common.WorkKey;

public interface ExecutionListener {
    void onExecuted(WorkKey key, boolean reschedule);
}
