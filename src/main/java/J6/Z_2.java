package J6;

/** Receives a value. */
public interface Z_2 {
    void a(l_2 value);
}
