/*
 * Receives the config of an audio track once it is initialized.
 */
package j1;

import F1.AudioTrackConfig;

public interface AudioListener {
    void onAudioTrackInitialized(AudioTrackConfig config);
}
