package E3;

/** A player; K is its media metadata. */
public class Player {
    /**
     * Mutable; null until some code assigns it.
     */
    public d0_2 K;
}
