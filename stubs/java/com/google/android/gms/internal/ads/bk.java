// Stand-in for the Google Mobile Ads SDK, which is not served: the ads manager interface that l11
// implements.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public abstract class bk {
    public abstract void a(gk listener);

    public abstract void a(lz0 value);

    public abstract void a(mk request);

    public abstract void a(yj value);

    public abstract void c0();

    public abstract void destroy();

    public abstract void e(String s);

    public abstract void f(boolean flag);

    public abstract void h(c.a.b.a.c.a_2 value);

    public abstract void i(String s);

    public abstract boolean isLoaded();

    public abstract void j0();

    public abstract void k(c.a.b.a.c.a_2 value);

    public abstract String m();

    public abstract void q(c.a.b.a.c.a_2 value);

    public abstract void r(String s);

    public abstract void show();

    public abstract Bundle u0();

    public abstract void y(c.a.b.a.c.a_2 value);
}
