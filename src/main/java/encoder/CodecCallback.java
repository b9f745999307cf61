/*
 * Holds the CodecEncoder it belongs to, fixed when constructed.
 */
package encoder;

public class CodecCallback {
    public final CodecEncoder parent;

    public CodecCallback(CodecEncoder parent) {
        this.parent = parent;
    }
}
