/*
 * Loads a font for a FontRequest asynchronously. load takes the current executor under the lock,
 * then fetches fonts on that executor through FontsContractCompat and reports either the first
 * font or the failure to the callback.
 */
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import helpers.LoadCallback;

import java.util.concurrent.Executor;

/** Fetches the emoji font from its provider on the executor. */
public class FontRequestLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(LoadCallback callback) {
        Executor target;
        // The executor must be set before load. A null executor fails here, on the calling thread,
        // before any callback runs.
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                // A non-OK status or an empty font list becomes an exception, so it reaches
                // onFailed the same way a fetch error does.
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                callback.onLoaded(result.getFonts()[0]);
            } catch (Throwable t) {
                // Because Throwable is caught, an error thrown by onLoaded itself is also sent to
                // onFailed.
                callback.onFailed(t);
            }
        });
    }
}
