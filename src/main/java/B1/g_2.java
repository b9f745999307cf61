package B1;

/** Takes network type changes. */
public interface g_2 {
    /**
     * Called with the network type that is now in effect.
     */
    void a(int networkType);
}
