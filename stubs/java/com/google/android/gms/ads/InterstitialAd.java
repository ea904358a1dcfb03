// Stand-in for the Google Mobile Ads SDK, which is not served: the interstitial, run through the
// lightweight ads manager l11 that the SDK uses when Google Play services is missing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.mk;

public final class InterstitialAd {
    private final l11 manager = new l11();

    public InterstitialAd(Context context) {
    }

    /** l11 serves no ads, so it needs no ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Only load failures reach the listener here; the real class also forwards loads, opens and
     * closes.
     */
    public void setAdListener(final AdListener listener) {
        manager.a(new gk() {
            @Override
            public void a(int errorCode) {
                listener.onAdFailedToLoad(errorCode);
            }
        });
    }

    public void loadAd(AdRequest request) {
        manager.a(new mk());
    }

    public boolean isLoaded() {
        return manager.isLoaded();
    }

    public void show() {
        manager.show();
    }
}
