// Stand-in for the Google Mobile Ads SDK, which is not served: the listener that an ads manager
// reports to.
package com.google.android.gms.internal.ads;

public interface gk {
    /** The ad failed to load, with the SDK's error code. */
    void a(int errorCode);
}
