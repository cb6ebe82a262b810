package com.google.android.gms.internal.ads;

import android.os.Parcel;

import T1.AdErrorParcel;
import T1.AdListener;

/**
 * Relays interstitial ad callbacks as records tagged with x.a and the callback name. The empty
 * overrides report nothing.
 */
public final class InterstitialEventRelay extends AdListener {
    public final AdEventEmitter w;
    public final AdIdHolder x;

    public InterstitialEventRelay(AdIdHolder jl, AdEventEmitter wt) {
        this.w = wt;
        this.x = jl;
    }

    @Override  // T1.AdListener
    public final void d() {
        long j = this.x.a;
        AdEventEmitter wt = this.w;
        AdEventRecord j6 = new AdEventRecord("interstitial");
        j6.w = j;
        j6.y = "onAdLoaded";
        wt.n(j6);
    }

    @Override  // T1.AdListener
    public final void e() {
    }

    @Override  // T1.AdListener
    public final void h() {
        long j = this.x.a;
        AdEventEmitter wt = this.w;
        AdEventRecord j6 = new AdEventRecord("interstitial");
        j6.w = j;
        j6.y = "onAdOpened";
        wt.n(j6);
    }

    @Override  // T1.AdListener
    public final void i() {
    }

    @Override  // T1.AdListener
    public final void j() {
        long j = this.x.a;
        AdEventEmitter wt = this.w;
        AdEventRecord j6 = new AdEventRecord("interstitial");
        j6.w = j;
        j6.y = "onAdClosed";
        wt.n(j6);
    }

    @Override  // T1.AdListener
    public final void k() {
    }

    @Override  // T1.AdListener
    public final void q() {
        long j = this.x.a;
        AdEventEmitter wt = this.w;
        AdEventRecord j6 = new AdEventRecord("interstitial");
        j6.w = j;
        j6.y = "onAdClicked";
        // Unlike the other callbacks, the click record is serialized with AdEventRecord.b and written
        // straight into a Parcel sent through Q2 with code 1, not passed to w.n.
        String strB = AdEventRecord.b(j6);
        AdBinderProxy binder = (AdBinderProxy) wt.x;
        Parcel parcelW = binder.W();
        parcelW.writeString(strB);
        binder.Q2(parcelW, 1);
    }

    /**
     * Reported under the same name as z; here the code comes from error.w, while z receives it
     * directly.
     */
    @Override  // T1.AdListener
    public final void r(AdErrorParcel error) {
        long j = this.x.a;
        int i = error.w;
        AdEventEmitter wt = this.w;
        AdEventRecord j6 = new AdEventRecord("interstitial");
        j6.w = j;
        j6.y = "onAdFailedToLoad";
        j6.z = i;
        wt.n(j6);
    }

    @Override  // T1.AdListener
    public final void z(int i) {
        long j = this.x.a;
        AdEventEmitter wt = this.w;
        AdEventRecord j6 = new AdEventRecord("interstitial");
        j6.w = j;
        j6.y = "onAdFailedToLoad";
        j6.z = i;
        wt.n(j6);
    }
}
