/*
 * Finds an emoji font provider and wraps it as a FontConfig. It queries content providers for the
 * emoji-font load action and takes the first one whose app is a system app. It then builds a
 * FontRequest carrying that package's signing certificates. It returns null when no provider
 * qualifies. A package missing at lookup throws NameNotFoundException.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import emoji.FontConfig;
import emoji.FontRequestLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FontRequests {
    private FontRequests() {
    }

    /** The config for the system's emoji font provider, or null when there is none. */
    public static FontConfig create(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            // Only providers from system apps are accepted; providerInfo is checked because a
            // result may lack it.
            if (provider != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                List<byte[]> certificates = new ArrayList<>();
                // All signatures go into one certificate set, since FontRequest takes a list of
                // alternative sets and gets a single-element list here.
                for (Signature signature : packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    certificates.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
                return new FontConfig(new FontRequestLoader(context, request));
            }
        }
        return null;
    }
}
