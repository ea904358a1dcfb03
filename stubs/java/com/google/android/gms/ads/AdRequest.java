// Stand-in for the Google Mobile Ads SDK, which is not served: the ad request and its builder.
// No stand-in serves ads, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        /**
         * The device id is dropped, unlike the real builder.
         */
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
