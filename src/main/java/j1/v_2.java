package j1;

import io.flutter.plugins.imagepicker.r_2;

/** Audio renderer: Z0 its event dispatcher. */
public class v_2 {
    public final r_2 Z0;

    public v_2(r_2 Z0) {
        this.Z0 = Z0;
    }
}
