package E0;

import android.content.ClipDescription;
import android.net.Uri;

/** IME content: Z requests read permission, T is the platform object, N, U and f0 describe it. */
public interface ImeContent {
    void Z();

    /**
     * Returns the underlying platform object, untyped so callers cast it.
     */
    Object T();

    ClipDescription N();

    Uri U();

    Uri f0();
}
