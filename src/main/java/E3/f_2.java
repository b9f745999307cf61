package E3;

/** A player; K is its media metadata. */
public class f_2 {
    public d0_2 K;
}
