// Stand-in for the Google Mobile Ads SDK, which is not served: the interstitial, run through the
// lightweight ads manager l11 that the SDK uses when Google Play services is missing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.mk;

public final class InterstitialAd {
    private final l11 manager = new l11();

    public InterstitialAd(Context context) {
    }

    /** l11 serves no ads, so it needs no ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        manager.a(listener);
    }

    public void loadAd(AdRequest request) {
        manager.a(new mk());
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return manager.isLoaded();
    }

    /** Shows the loaded ad. */
    public void c() {
        manager.show();
    }
}
