// Stand-in for the Google Mobile Ads SDK, which is not served: a value that the ads manager takes;
// no member is called.
package com.google.android.gms.internal.ads;

public class yj {
}
