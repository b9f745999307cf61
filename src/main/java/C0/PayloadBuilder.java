package C0;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content payload: c sets the link Uri, b the extras. */
public interface PayloadBuilder {
    void c(Uri linkUri);

    void b(Bundle extras);

    /**
     * Returns Object since the payload type depends on the implementation.
     */
    Object build();
}
