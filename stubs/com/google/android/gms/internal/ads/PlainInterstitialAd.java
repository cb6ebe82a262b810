// Stand-in for Mobile Ads' plain interstitial ad: showing it reports it shown and dismissed at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PlainInterstitialAd extends Y1.InterstitialAd {
    private T1.FullScreenContentCallbackWrapper content;
    public T1.InterstitialManager manager = callback -> content = callback;

    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (content != null) {
                content.showed();
                content.dismissed();
            }
        });
    }
}
