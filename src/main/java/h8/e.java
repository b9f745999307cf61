package h8;

/** Update status. */
public enum e {
    INSTALLING
}
