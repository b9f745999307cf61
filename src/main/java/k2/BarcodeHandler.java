package k2;

/** Barcode handler: x its event sink, or null. */
public class BarcodeHandler {
    /**
     * May be null, so callers must check before using it.
     */
    public Object x;
}
