// Stand-in for the Google Mobile Ads SDK, which is not served: the main-thread handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class dq {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
