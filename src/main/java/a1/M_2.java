package a1;

/** Period: e its position in the window (us). */
public class M_2 {
    public long e;
}
