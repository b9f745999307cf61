package o1;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** z: the playlist bundles by playlist uri. */
public class PlaylistTracker {
    /**
     * One bundle per uri; putting the same uri again replaces the earlier bundle.
     */
    public final Map<Uri, UriPlaylistBundle> z = new HashMap<>();
}
