/*
 * Answers, from the ConnectivityManager system service, whether the device currently has a
 * connected network.
 */
package com.telrorio.myphotophonedialer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection check used by NetworkReceiver.
 */
public class NetworkUtils {
    /**
     * True only when there is an active network and it is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so null has to be
        // checked before isConnected is called.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
