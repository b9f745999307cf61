/*
 * Tracks one encoder session's state and its ready-to-release and released futures;
 * SessionResolver fills in the completers.
 */
package recorder;

import camera.SurfaceRequest;
import futures.Completer;
import futures.SafeFuture;

import java.util.concurrent.Executor;

/** The video encoder of one surface request. */
public class EncoderSession {
    public final EncoderFactory encoderFactory;
    public final Executor callbackExecutor;
    public final Executor executor;
    public SessionState state = SessionState.NOT_INITIALIZED;
    public SurfaceRequest surfaceRequest;
    public SafeFuture readyFuture;
    public SafeFuture releasedFuture;
    public Completer readyCompleter;
    public Completer releasedCompleter;

    public EncoderSession(EncoderFactory encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        // The sequential executor is kept as the callback executor.
        this.callbackExecutor = sequentialExecutor;
        this.executor = executor;
    }

    public void terminate() {
        state = SessionState.RELEASED;
        // SessionResolver must already have attached both completers; after marking the session
        // released, terminate resolves each one with null.
        readyCompleter.set(null);
        releasedCompleter.set(null);
    }
}
