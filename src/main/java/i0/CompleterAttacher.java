package i0;

/** Attaches a completer to its work and returns a label for the future. */
public interface CompleterAttacher {
    /**
     * The completer may be kept and completed later.
     */
    Object j(h completer);
}
