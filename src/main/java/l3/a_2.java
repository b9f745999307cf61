/*
 * A static table mapping integer format codes to bitmap compressors, one BitmapHandler per
 * compress format.
 */
package l3;

import android.graphics.Bitmap.CompressFormat;

import m3.BitmapHandler;

import java.util.HashMap;
import java.util.Map;

/** Converters by format code: 0 JPEG, 1 PNG, 3 WEBP. */
public final class a_2 {
    /**
     * CompressFormat.WEBP is deprecated, hence the suppression. Copying into a HashMap makes the
     * table mutable, unlike Map.of.
     */
    @SuppressWarnings("deprecation")
    public static final Map<Integer, m3.ImageCompressor> a = new HashMap<>(Map.of(
            0, new BitmapHandler(CompressFormat.JPEG), 1, new BitmapHandler(CompressFormat.PNG), 3, new BitmapHandler(CompressFormat.WEBP)));

    private a_2() {
    }
}
