// Stand-in for the Google Mobile Ads SDK, which is not served: the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class oq {
    public static void a(String message) {
        Log.e("Ads", message);
    }
}
