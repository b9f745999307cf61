/*
 * Resolver that, once given a completer, asks the session's encoder factory for a video encoder,
 * passing the session's executor and the stored config. The completer receives the encoder, or any
 * Exception thrown while creating it. The returned string labels the future with the session.
 */
package cameracore;

import camera.SurfaceRequest;
import encoder.VideoConfig;
import futures.Completer;
import helpers.CallbackFutures;
import recorder.EncoderSession;

/** Kind 6: creates the session's video encoder for the config. */
public class ConfigureTask implements CallbackFutures.Resolver {
    private final EncoderSession session;
    private final VideoConfig config;

    public ConfigureTask(EncoderSession session, SurfaceRequest request, VideoConfig config, int kind) {
        this.session = session;
        this.config = config;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        try {
            completer.set(session.encoderFactory.create(session.executor, config));
        } catch (Exception e) {
            completer.setException(e);
        }
        return "ConfigureVideoEncoderFuture " + session;
    }
}
