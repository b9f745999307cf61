package j1;

import F1.d_2;

public interface AudioListener {
    void onAudioTrackInitialized(d_2 config);
}
