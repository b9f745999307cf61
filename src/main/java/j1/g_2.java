package j1;

import F1.d_2;
import io.flutter.plugins.imagepicker.r_2;

/** Tells the dispatcher's listener that the audio track is initialized. */
public class g_2 implements Runnable {
    private final r_2 dispatcher;
    private final d_2 config;

    public g_2(r_2 dispatcher, d_2 config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public void run() {
        ((AudioListener) dispatcher.x).onAudioTrackInitialized(config);
    }
}
