/*
 * Parses EXIF data from a stream and turns its orientation tag into a rotation of 0, 90, 180 or
 * 270 degrees.
 */
package P0;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** EXIF data of an image; m() is its rotation in degrees. */
public class Exif {
    private final ExifInterface exif;

    /**
     * The stream is parsed here, so a read failure throws IOException from the constructor.
     */
    public Exif(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    public int m() {
        int o = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three pure rotations map to nonzero values; a missing tag, normal orientation
        // and any flipped or transposed orientation give 0.
        return o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
    }
}
