package m4;

import android.net.Uri;

import java.util.function.Consumer;

/** Media playlist bundle: b(uri) loads the playlist now; E is set while a delayed load is pending. */
public class b_2 {
    public boolean E;
    private final Consumer<Uri> loader;

    public b_2(Consumer<Uri> loader) {
        this.loader = loader;
    }

    /**
     * Runs the loader at once; E is neither read nor cleared here.
     */
    public void b(Uri uri) {
        loader.accept(uri);
    }
}
