/*
 * AudioManager recording callback that keeps the AudioStream it reports on.
 */
package audio;

import android.media.AudioManager;

public class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public RecordingCallback(AudioStream stream) {
        this.stream = stream;
    }
}
