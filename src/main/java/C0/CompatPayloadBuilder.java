package C0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content payload before API 31: x is the clip, y the source; the filled builder is the payload. */
public class CompatPayloadBuilder implements PayloadBuilder {
    /**
     * These public fields are filled by the caller; no constructor sets them.
     */
    public ClipData x;
    public int y;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void c(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void b(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // Returns itself, so the payload stays mutable: later setter calls change it.
        return this;
    }
}
