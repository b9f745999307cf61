package J6;

public final class E0_2 {
    private E0_2() {
    }

    public static void b(l_2 value, Z_2 target) {
        if (target != null) {
            target.a(value);
        }
    }
}
