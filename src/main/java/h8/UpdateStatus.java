package h8;

/** Update status. */
public enum UpdateStatus {
    /**
     * Its name() is what e() sends to the Dart side.
     */
    INSTALLING
}
