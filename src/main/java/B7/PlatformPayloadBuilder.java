/*
 * Collects a fixed clip and source in a platform ContentInfo.Builder, then applies any link Uri
 * (c) and extras (b) set later; build returns a new ContentInfo carrying what was set up to that
 * point.
 */
package B7;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import C0.PayloadBuilder;

/** Content payload on API 31 and above: a platform ContentInfo. */
public class PlatformPayloadBuilder implements PayloadBuilder {
    private final ContentInfo.Builder builder;

    public PlatformPayloadBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void c(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void b(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
