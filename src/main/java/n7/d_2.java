package n7;

/** Camera properties. */
public class d_2 {
}
