package n1;

import android.net.Uri;

/** Media chunk: I its playlist uri. */
public class MediaChunk {
    /**
     * Final, so the chunk keeps the playlist uri it was created with.
     */
    public final Uri I;

    public MediaChunk(Uri I) {
        this.I = I;
    }
}
