package j1;

import F1.d_2;
import common.ValuePair;

/** Tells the dispatcher's listener that the audio track is initialized. */
public class AudioTrackInitializedTask implements Runnable {
    private final ValuePair dispatcher;
    private final d_2 config;

    public AudioTrackInitializedTask(ValuePair dispatcher, d_2 config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public void run() {
        ((AudioListener) dispatcher.x).onAudioTrackInitialized(config);
    }
}
