package W3;

/** A group of cues. */
public class c_2 {
}
