// Stand-in for Mobile Ads' event emitter.
package com.google.android.gms.internal.ads;

public abstract class Wt {
    public Object x;

    public abstract void n(J6 event);
}
