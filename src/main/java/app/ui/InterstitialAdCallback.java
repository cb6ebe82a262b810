/*
 * Load callback for the interstitial fallback ad: on success it shows the ad on the activity at
 * once and attaches the shared listener as its full-screen content callback.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.PlainInterstitialAd;
import com.ralbedex.freewaybroadcast.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * admob控制項
 */
public final class InterstitialAdCallback extends P1.AdLoadCallback {

    public final MainActivity activity;
    public final com.google.ads.mediation.UpdateVideosAdCallback listener;

    public InterstitialAdCallback(MainActivity activity, com.google.ads.mediation.UpdateVideosAdCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Empty, so a failed interstitial load ends the ad chain without further action.
     */
    @Override
    public final void onAdFailedToLoad(N1.LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(Object ad) {
        Y1.InterstitialAd localInterstitialAd = (Y1.InterstitialAd) ad;
        Intrinsics.checkNotNullParameter(localInterstitialAd, "interstitialAd");
        localInterstitialAd.show(activity);
        com.google.ads.mediation.UpdateVideosAdCallback listener = this.listener;
        PlainInterstitialAd adImpl = (PlainInterstitialAd) localInterstitialAd;
        try {
            // The listener is attached through the ad's manager only when that manager is
            // non-null, and a RemoteException from the call is logged rather than rethrown.
            T1.InterstitialManager callback = adImpl.manager;
            if (callback != null) {
                callback.setFullScreenContentCallback(new T1.FullScreenContentCallbackWrapper(listener));
                return;
            }
        } catch (RemoteException e) {
            X1.AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

}
