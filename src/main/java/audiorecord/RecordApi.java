/*
 * Static wrappers that register and unregister an AudioRecordingCallback on an AudioRecord.
 * Registration delivers the callbacks through the given executor. These AudioRecord methods exist
 * only from API 29.
 */
package audiorecord;

import android.media.AudioManager;
import android.media.AudioRecord;

import java.util.concurrent.Executor;

/** AudioRecord calls of API 29. */
public final class RecordApi {
    private RecordApi() {
    }

    public static void unregisterCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }

    public static void registerCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }
}
