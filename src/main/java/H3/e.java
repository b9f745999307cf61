package H3;

/** Decoder counters. */
public class e {
}
