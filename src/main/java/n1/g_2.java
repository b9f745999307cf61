package n1;

import android.net.Uri;

/** Media chunk: I its playlist uri. */
public class g_2 {
    public final Uri I;

    public g_2(Uri I) {
        this.I = I;
    }
}
