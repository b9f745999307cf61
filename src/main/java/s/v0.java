package s;

import java.util.function.Consumer;

import E.FailedCapture;
import E.o_2;
import z.ImageProxy;

/** Capture node: w is the pending request; images and errors go to their outputs. */
public class v0 {
    public o_2 w;
    public final Consumer<ImageProxy> imageOutput;
    public final Consumer<FailedCapture> errorOutput;

    public v0(Consumer<ImageProxy> imageOutput, Consumer<FailedCapture> errorOutput) {
        this.imageOutput = imageOutput;
        this.errorOutput = errorOutput;
    }

    /**
     * Forwards on the calling thread; w is neither read nor cleared.
     */
    public void s(ImageProxy image) {
        imageOutput.accept(image);
    }

    /**
     * Forwards on the calling thread; w is neither read nor cleared.
     */
    public void u(FailedCapture error) {
        errorOutput.accept(error);
    }
}
