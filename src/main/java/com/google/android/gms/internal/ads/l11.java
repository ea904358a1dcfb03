/*
 * Implements every bk method in this class as an inert version: setters other than a(gk) ignore
 * their argument, isLoaded reports false, m returns null and u0 returns an empty Bundle. The one
 * path that acts is a(mk). It passes a fixed message about needing up-to-date Google Play services
 * to oq.a, then posts an m11 built around this instance through dq.a.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class l11 extends bk {
    /**
     * Holds the last gk passed to a(gk). It is null until that call, and each later call replaces
     * it.
     */
    gk b;

    @Override // com.google.android.gms.internal.ads.bk
    public final void a(gk b) {
        this.b = b;
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void a(lz0 value) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void c0() {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void destroy() {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void e(String s) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void f(boolean flag) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void h(c.a.b.a.c.a_2 value) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void i(String s) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final boolean isLoaded() {
        // Always false, because no method here loads anything.
        return false;
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void j0() {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void k(c.a.b.a.c.a_2 value) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final String m() {
        return null;
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void q(c.a.b.a.c.a_2 value) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void r(String s) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void show() {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final Bundle u0() {
        // Returns a new empty Bundle on each call rather than null, so callers can read keys from
        // it without a null check.
        return new Bundle();
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void y(c.a.b.a.c.a_2 value) {
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void a(mk value) {
        oq.a("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The mk argument is never used. After the message goes to oq.a, this instance is wrapped
        // in a new m11 and handed to dq.a.post.
        dq.a.post(new m11(this));
    }

    @Override // com.google.android.gms.internal.ads.bk
    public final void a(yj value) {
    }
}
