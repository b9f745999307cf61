/*
 * Single-method contract that compresses encoded image bytes into out, given a minimum size,
 * quality, rotation and sample size.
 */
package m3;

import android.content.Context;

import java.io.OutputStream;

/** Compresses image bytes into out. */
public interface ImageCompressor {
    void b(Context context, byte[] bytes, OutputStream out, int minWidth, int minHeight, int quality, int rotate, boolean keepExif, int inSampleSize);
}
