/*
 * A Runnable that delivers one AudioTrackConfig to a listener kept in a ValuePair.
 */
package j1;

import F1.AudioTrackConfig;
import common.ValuePair;

/** Tells the dispatcher's listener that the audio track is initialized. */
public class AudioTrackInitializedTask implements Runnable {
    private final ValuePair dispatcher;
    private final AudioTrackConfig config;

    public AudioTrackInitializedTask(ValuePair dispatcher, AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    /**
     * dispatcher.x must hold an AudioListener; any other value makes run throw ClassCastException.
     */
    @Override
    public void run() {
        ((AudioListener) dispatcher.x).onAudioTrackInitialized(config);
    }
}
