/*
 * Adapts a platform InputContentInfo to ImeContent by forwarding each method to the wrapped info.
 * Z grants temporary read access to the content Uri, so it should run before that content is read.
 */
package E0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** IME content backed by the platform's InputContentInfo. */
public class InputContent implements ImeContent {
    public final InputContentInfo info;

    public InputContent(InputContentInfo info) {
        this.info = info;
    }

    @Override
    public void Z() {
        info.requestPermission();
    }

    @Override
    public Object T() {
        // Returns the wrapped info itself, so it can be handed back to platform APIs.
        return info;
    }

    @Override
    public ClipDescription N() {
        return info.getDescription();
    }

    @Override
    public Uri U() {
        return info.getContentUri();
    }

    @Override
    public Uri f0() {
        return info.getLinkUri();
    }
}
