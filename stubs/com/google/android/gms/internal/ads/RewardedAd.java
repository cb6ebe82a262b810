// Stand-in for Mobile Ads' RewardedAd: nothing is fetched; a load succeeds at once with a plain ad, and
// showing it reports it shown, rewarded and dismissed at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    public final T1.FullScreenContentCallbackWrapper contentCallback = new T1.FullScreenContentCallbackWrapper(null);

    public static void load(Context context, String adUnitId, N1.AdRequest request, P1.AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            contentCallback.showed();
            listener.onUserEarnedReward(null);
            contentCallback.dismissed();
        });
    }
}
