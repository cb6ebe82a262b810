/*
 * Load callback for the rewarded ad started from the main screen. On success it hides the loading
 * indicator and shows the ad. On failure it falls back to an interstitial ad through
 * InterstitialAdCallback, passing on the same listener.
 */
package app.ui;

import com.google.android.gms.internal.ads.RewardedAd;
import com.ralbedex.freewaybroadcast.MainActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends P1.AdLoadCallback {

    public final MainActivity activity;
    public final com.google.ads.mediation.UpdateVideosAdCallback listener;

    public RewardedAdCallback(MainActivity activity, com.google.ads.mediation.UpdateVideosAdCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(N1.LoadAdError loadAdError) {
        // The fallback is skipped while the activity is finishing, and only in that case is the
        // loading indicator hidden on the failure path.
        if (!this.activity.isFinishing()) {
            String str2 = this.activity.getString(2131820575);
            N1.AdRequest localAdRequest = new N1.AdRequest(new app.freeway.bridge.WrapperHolder(7));
            Y1.InterstitialAd.load(this.activity, str2, localAdRequest, new InterstitialAdCallback(this.activity, this.listener));
        } else {
            AppUtils.hideLoading(activity);
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        AppUtils.hideLoading(activity);
        com.google.ads.mediation.UpdateVideosAdCallback listener = this.listener;
        // The listener is set as the ad's content callback before show, so it is in place for the
        // full-screen events.
        rewardedAd.contentCallback.callback = listener;
        rewardedAd.show(activity, new A1.ResultCallback(18, listener));
    }

}
