// Stand-in for Mobile Ads' event emitter.
package com.google.android.gms.internal.ads;

public abstract class AdEventEmitter {
    public Object binder;

    public abstract void emit(AdEventRecord event);
}
