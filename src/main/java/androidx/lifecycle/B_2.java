package androidx.lifecycle;

/** Observer of an A_2. */
public interface B_2 {
}
