package s;

import java.util.function.Consumer;

import E.e;
import E.o_2;
import z.h0_2;

/** Capture node: w is the pending request; images and errors go to their outputs. */
public class v0 {
    public o_2 w;
    public final Consumer<h0_2> imageOutput;
    public final Consumer<e> errorOutput;

    public v0(Consumer<h0_2> imageOutput, Consumer<e> errorOutput) {
        this.imageOutput = imageOutput;
        this.errorOutput = errorOutput;
    }

    public void s(h0_2 image) {
        imageOutput.accept(image);
    }

    public void u(e error) {
        errorOutput.accept(error);
    }
}
