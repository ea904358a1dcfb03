// Stand-in for the Google Mobile Ads SDK, which is not served: the ad request, under its
// obfuscated name, and its builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    final List<String> testDevices;

    c_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        final List<String> testDevices = new ArrayList<>();

        /** Records a test device. */
        public a_2 b(String device) {
            testDevices.add(device);
            return this;
        }

        public c_2 a() {
            return new c_2(testDevices);
        }
    }
}
