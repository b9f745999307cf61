/*
 * Decodes image bytes, optionally subsampled, and shrinks the image until its closer side reaches
 * the minimum size. It then rotates the image and compresses it in the one fixed format to the
 * stream.
 */
package m3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.OutputStream;

/** Compresses to one bitmap format, scaled down to no less than the minimum size, then rotated. */
public class BitmapHandler implements ImageCompressor {
    private final Bitmap.CompressFormat format;

    public BitmapHandler(Bitmap.CompressFormat format) {
        this.format = format;
    }

    @Override
    public void b(Context context, byte[] bytes, OutputStream out, int minWidth, int minHeight, int quality, int rotate, boolean keepExif, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Dividing by the smaller ratio keeps both sides at or above the minimum, and taking the
        // max with 1 means the image is never enlarged. For example, 4000x3000 against a 1000x1000
        // minimum gives ratios 4 and 3, so the scale is 3 and the output is 1333x1000. The ratios
        // use the decoded size, after subsampling.
        float scale = Math.max(1, Math.min(bitmap.getWidth() / (float) minWidth, bitmap.getHeight() / (float) minHeight));
        Matrix matrix = new Matrix();
        matrix.postScale(1 / scale, 1 / scale);
        matrix.postRotate(rotate);
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true).compress(format, quality, out);
    }
}
