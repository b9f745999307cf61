package c5;

import D6.d_2;

/** Device orientation to its Dart name. */
public final class OrientationNames {
    private OrientationNames() {
    }

    public static Object a(d_2 orientation) {
        // Returns orientation.name() as is; callers receive it as Object.
        return orientation.name();
    }
}
