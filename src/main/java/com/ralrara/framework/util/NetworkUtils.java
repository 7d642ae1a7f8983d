/*
 * Reduces the active network to a three-way code through the legacy NetworkInfo API.
 */
package com.ralrara.framework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * @return 0 no network, 1 wifi or another unmetered network, 2 mobile data
     */
    public static int checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is present but not yet connected, counts as 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any type other than TYPE_MOBILE returns 1, including ethernet or VPN and not just wifi.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 1;
    }
}
