package common;

import processing.SurfaceOutput;

import java.util.Map;

/** Sends each output of a surface edge to the surface processor. */
public class OutputHandler {
    public interface Processor {
        void onOutputSurface(SurfaceOutput input, Object outConfig, Object output);
    }

    private final Processor processor;

    public OutputHandler(Processor processor) {
        this.processor = processor;
    }

    public void processOutput(SurfaceOutput input, Map.Entry output) {
        // Each map entry is forwarded unchanged: its key as outConfig, its value as output.
        processor.onOutputSurface(input, output.getKey(), output.getValue());
    }
}
