/*
 * Reads the active network from ConnectivityManager on each call and keeps no state besides the
 * context. A network that exists but is not yet connected counts as offline, and types outside the
 * three named ones, such as VPN or Bluetooth, get the catch-all code.
 */
package d1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network type observer: d() is the current type (1 offline, 2 Wi-Fi, 6 cellular, 7 Ethernet, 8 other). */
public class l_2 {
    private final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    /**
     * getActiveNetworkInfo and NetworkInfo are deprecated platform APIs, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public int d() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        int type = info.getType();
        return type == ConnectivityManager.TYPE_WIFI ? 2 : type == ConnectivityManager.TYPE_MOBILE ? 6 : type == ConnectivityManager.TYPE_ETHERNET ? 7 : 8;
    }
}
