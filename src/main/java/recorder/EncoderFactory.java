/*
 * Creates a codec encoder for a video config on the given executor; creation may throw.
 */
package recorder;

import encoder.CodecEncoder;
import encoder.VideoConfig;

import java.util.concurrent.Executor;

public interface EncoderFactory {
    CodecEncoder create(Executor executor, VideoConfig config) throws Exception;
}
