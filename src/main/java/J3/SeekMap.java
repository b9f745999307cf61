package J3;

/** Seek map: f() duration in us (-9223372036854775807L if unknown), d() seekable. */
public interface SeekMap {
    long f();

    /**
     * False means seeking is not supported; f() may still be known.
     */
    boolean d();
}
