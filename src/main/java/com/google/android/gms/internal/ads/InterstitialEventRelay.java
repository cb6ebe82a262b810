/*
 * Turns interstitial ad listener callbacks into records for an AdEventEmitter. Each reported
 * callback builds a fresh AdEventRecord of kind "interstitial", stamps it with the id currently in
 * the shared AdIdHolder and with the callback's name, and emits it. A click takes a shorter path:
 * the record is serialized and sent over the emitter's binder directly. The relay holds only the
 * two references, so one holder can be shared and updated between callbacks.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import T1.AdErrorParcel;
import T1.AdListener;

/**
 * Relays interstitial ad callbacks as records tagged with the ad id and the callback name. The empty
 * overrides report nothing.
 */
public final class InterstitialEventRelay extends AdListener {
    public final AdEventEmitter emitter;
    public final AdIdHolder adId;

    public InterstitialEventRelay(AdIdHolder adId, AdEventEmitter emitter) {
        this.emitter = emitter;
        this.adId = adId;
    }

    @Override  // T1.AdListener
    public final void onAdLoaded() {
        // The id is read when the callback fires, not at construction, so a change to the holder
        // appears in the next record.
        long id = this.adId.id;
        AdEventEmitter emitter = this.emitter;
        AdEventRecord record = new AdEventRecord("interstitial");
        record.adId = id;
        record.eventName = "onAdLoaded";
        emitter.emit(record);
    }

    @Override  // T1.AdListener
    public final void e() {
    }

    @Override  // T1.AdListener
    public final void onAdOpened() {
        long id = this.adId.id;
        AdEventEmitter emitter = this.emitter;
        AdEventRecord record = new AdEventRecord("interstitial");
        record.adId = id;
        record.eventName = "onAdOpened";
        emitter.emit(record);
    }

    @Override  // T1.AdListener
    public final void i() {
    }

    @Override  // T1.AdListener
    public final void onAdClosed() {
        long id = this.adId.id;
        AdEventEmitter emitter = this.emitter;
        AdEventRecord record = new AdEventRecord("interstitial");
        record.adId = id;
        record.eventName = "onAdClosed";
        emitter.emit(record);
    }

    @Override  // T1.AdListener
    public final void k() {
    }

    @Override  // T1.AdListener
    public final void onAdClicked() {
        long id = this.adId.id;
        AdEventEmitter emitter = this.emitter;
        AdEventRecord record = new AdEventRecord("interstitial");
        record.adId = id;
        record.eventName = "onAdClicked";
        // Unlike the other callbacks, the click record is serialized and written straight into a
        // Parcel sent through transact with code 1, not passed to emit.
        String serialized = AdEventRecord.serialize(record);
        // The emitter's binder must be an AdBinderProxy; any other type fails this cast with
        // ClassCastException, and the click is not sent.
        AdBinderProxy binder = (AdBinderProxy) emitter.binder;
        Parcel parcel = binder.obtainParcel();
        parcel.writeString(serialized);
        // The parcel carries only the serialized record.
        binder.transact(parcel, 1);
    }

    /**
     * Reported under the same name as onAdFailedToLoad(int); here the code comes from
     * error.errorCode, while that one receives it directly.
     */
    @Override  // T1.AdListener
    public final void onAdFailedToLoad(AdErrorParcel error) {
        long id = this.adId.id;
        // A null error throws NullPointerException here, before any record is built or emitted.
        int errorCode = error.errorCode;
        AdEventEmitter emitter = this.emitter;
        AdEventRecord record = new AdEventRecord("interstitial");
        record.adId = id;
        record.eventName = "onAdFailedToLoad";
        record.errorCode = errorCode;
        emitter.emit(record);
    }

    @Override  // T1.AdListener
    public final void onAdFailedToLoad(int errorCode) {
        long id = this.adId.id;
        AdEventEmitter emitter = this.emitter;
        AdEventRecord record = new AdEventRecord("interstitial");
        record.adId = id;
        record.eventName = "onAdFailedToLoad";
        record.errorCode = errorCode;
        emitter.emit(record);
    }
}
