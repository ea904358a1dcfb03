// Stand-in for the Google Mobile Ads SDK, which is not served: the ad request under its public name.
package com.google.android.gms.ads;

import java.util.List;

public final class AdRequest extends c_2 {
    AdRequest(List<String> testDevices) {
        super(testDevices);
    }

    public static final class Builder extends c_2.a_2 {
        @Override
        public Builder b(String device) {
            super.b(device);
            return this;
        }

        @Override
        public AdRequest a() {
            return new AdRequest(testDevices);
        }
    }
}
