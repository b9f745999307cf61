package J6;

public final class Receivers {
    private Receivers() {
    }

    public static void b(l_2 value, Z_2 target) {
        if (target != null) {
            target.a(value);
        }
    }
}
