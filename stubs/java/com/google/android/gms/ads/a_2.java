// Stand-in for the Google Mobile Ads SDK, which is not served: the ad listener under its
// obfuscated name. It is also the internal listener (gk) that the ads managers report to.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.gk;

public abstract class a_2 implements gk {
    /** The ad failed to load, with the SDK's error code. */
    @Override
    public void a(int errorCode) {
    }

    /** The ad loaded. */
    public void d() {
    }
}
