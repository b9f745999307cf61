package h1;

/** Internal player. */
public class v_2 {
}
