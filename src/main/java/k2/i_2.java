package k2;

/** Barcode handler: x its event sink, or null. */
public class i_2 {
    public Object x;
}
