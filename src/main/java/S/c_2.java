package S;

/** Resolution strategy. */
public class c_2 {
}
