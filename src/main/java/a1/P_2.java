package a1;

/** A group of tracks; a is the number of tracks. */
public class P_2 {
    public final int a;

    public P_2(int a) {
        this.a = a;
    }
}
