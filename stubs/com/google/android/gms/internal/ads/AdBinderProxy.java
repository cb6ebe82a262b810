// Stand-in for Mobile Ads' binder proxy.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public abstract class AdBinderProxy {
    public abstract Parcel obtainParcel();

    public abstract void transact(Parcel parcel, int code);
}
