/*
 * Holds an audio source's lifecycle state, which starts at CONFIGURED, along with its callback and
 * executor.
 */
package audio;

import common.Wrapper;
import executors.TaskExecutor;

public class AudioSource {
    public enum State { CONFIGURED, STARTED, RELEASED }

    public State state = State.CONFIGURED;
    public TaskExecutor callbackExecutor;
    public Wrapper callback;
}
