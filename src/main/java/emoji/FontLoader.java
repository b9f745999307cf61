/*
 * Holds the Android context that a font load works against.
 */
package emoji;

import android.content.Context;

public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context;
    }
}
