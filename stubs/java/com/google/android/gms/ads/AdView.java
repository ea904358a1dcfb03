// Stand-in for the Google Mobile Ads SDK, which is not served: a banner view that never gets an
// ad. Each load ends in "no fill" (error code 3), reported to the listener on the main thread
// after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.dq;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and onAdLoaded is never called, unlike the real AdView, which sends
     * the request.
     */
    public void loadAd(AdRequest request) {
        dq.a.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }
}
