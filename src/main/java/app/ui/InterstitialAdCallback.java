package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.xa;
import com.ralbedex.freewaybroadcast.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * admob控制項
 */
public final class InterstitialAdCallback extends P1.a_2 {

    public final MainActivity activity;
    public final com.google.ads.mediation.d_2 listener;

    public InterstitialAdCallback(MainActivity activity, com.google.ads.mediation.d_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void b(N1.k_2 loadAdError) {
    }

    @Override
    public final void e(Object ad) {
        Y1.a_2 localInterstitialAd = (Y1.a_2) ad;
        Intrinsics.checkNotNullParameter(localInterstitialAd, "interstitialAd");
        localInterstitialAd.b(activity);
        com.google.ads.mediation.d_2 listener = this.listener;
        xa adImpl = (xa) localInterstitialAd;
        try {
            T1.L_2 callback = adImpl.c;
            if (callback != null) {
                callback.B0(new T1.t_2(listener));
                return;
            }
        } catch (RemoteException e) {
            X1.j_2.k("#007 Could not call remote method.", e);
        }
    }

}
