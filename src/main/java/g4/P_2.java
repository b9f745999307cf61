package g4;

import J3.SeekMap;

import java.util.function.Consumer;

/** Progressive media period: T seek map, M stream metadata, a0 stream length (-1 unknown), Q prepared. */
public class P_2 {
    public SeekMap T;
    public Object M;
    public long U;
    public boolean V;
    public int W;
    public long a0 = -1;
    public final SourceInfoListener C;
    public boolean Q;
    private final Consumer<P_2> callback;

    /**
     * C and callback are fixed. The seek map and the other fields are set later.
     */
    public P_2(SourceInfoListener C, Consumer<P_2> callback) {
        this.C = C;
        this.callback = callback;
    }

    /** Finishes preparation once the seek map is known. */
    public void w() {
        // Q is set before the callback runs, so the callback sees the period as prepared.
        Q = true;
        callback.accept(this);
    }
}
