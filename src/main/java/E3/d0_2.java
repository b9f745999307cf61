package E3;

/** Media metadata. */
public class d0_2 {
}
