// Stand-in for the Google Mobile Ads SDK, which is not served: the ad listener under its public name.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    /** The ad was closed. */
    public void a() {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
