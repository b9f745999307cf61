package F;

public interface s0_2 {
    void h(t0_2 imageReader);
}
