/*
 * Shared state of a stream over an AudioRecord: atomic started and released flags that can be read
 * across threads, plus the data callback, its executor and a recording callback. checkNotReleased
 * passes the negated released flag to Checks.checkState, so the check rejects a released stream.
 */
package audio;

import android.media.AudioRecord;

import executors.TaskExecutor;
import futureutils.StreamCallback;
import preconditions.Checks;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public final AudioRecord audioRecord;
    public StreamCallback callback;
    public TaskExecutor callbackExecutor;
    public RecordingCallback recordingCallback;

    public AudioStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        Checks.checkState("AudioStream has been released.", !released.get());
    }
}
