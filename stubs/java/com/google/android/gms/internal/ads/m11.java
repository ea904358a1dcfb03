// Stand-in for the Google Mobile Ads SDK, which is not served: posted by l11 when it is asked to
// load; it reports "no fill" (error code 3) to the listener stored in l11.b, if there is one.
package com.google.android.gms.internal.ads;

final class m11 implements Runnable {
    private final l11 manager;

    m11(l11 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.b != null) {
            manager.b.a(3);
        }
    }
}
