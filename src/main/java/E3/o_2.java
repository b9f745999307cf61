package E3;

/** Device information. */
public class o_2 {
}
