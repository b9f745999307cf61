package o1;

import android.net.Uri;

import java.util.function.Consumer;

/** Media playlist bundle of the playlist at uri: d(uri) loads now, c requests a reload. */
public class UriPlaylistBundle extends m4.b_2 {
    private final Uri uri;

    public UriPlaylistBundle(Uri uri, Consumer<Uri> loader) {
        super(loader);
        this.uri = uri;
    }

    public void d(Uri uri) {
        b(uri);
    }

    /**
     * Reloads from its own uri at once, whatever allowDeliveryDirectives is.
     */
    public void c(boolean allowDeliveryDirectives) {
        d(uri);
    }
}
