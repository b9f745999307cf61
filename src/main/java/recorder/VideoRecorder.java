package recorder;

import cameracore.VideoProfile;
import encoder.CodecEncoder;
import encoder.VideoConfig;
import executors.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class VideoRecorder {
    public final EncoderFactory encoderFactory;
    public final Executor executor;
    public final Executor sequentialExecutor;
    public final AtomicReference<MediaSpec> mediaSpecSource;
    public EncoderSession encoderSession;
    /** The camera's encoder profile for the chosen quality; null when there is none. */
    public VideoProfile encoderProfiles;
    /** Set when the frames pass through GL processing, which needs a defined data space. */
    public boolean applyDataSpaceFix;
    public VideoConfig videoEncoderConfig;
    public CodecEncoder videoEncoder;

    public VideoRecorder(EncoderFactory encoderFactory, Executor executor, MediaSpec mediaSpec) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        // Wraps the shared executor; the encoder session receives both executors.
        this.sequentialExecutor = new TaskExecutor(executor);
        // Read through currentValue; AtomicReference makes a replaced spec visible across threads.
        this.mediaSpecSource = new AtomicReference<>(mediaSpec);
        // Created after sequentialExecutor, which it takes as its callback executor.
        this.encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    /**
     * Returns the current spec typed as Object, so callers cast to MediaSpec.
     */
    public static Object currentValue(AtomicReference<MediaSpec> source) {
        return source.get();
    }
}
