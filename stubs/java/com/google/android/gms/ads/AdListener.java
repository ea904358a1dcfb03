// Stand-in for the Google Mobile Ads SDK, which is not served: the ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    /** The ad failed to load, with the SDK's error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
