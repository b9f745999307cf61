package work;

import workbase.RuntimeExtras;

/**
 * Implementations may throw; TaskWrapper turns any Exception into a failed result future.
 */
public interface Worker {
    /** Returns whether the work is to be rescheduled. */
    boolean doWork(RuntimeExtras extras) throws Exception;
}
