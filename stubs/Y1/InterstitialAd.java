// Stand-in for Mobile Ads' InterstitialAd: nothing is fetched; a load succeeds at once with a plain ad.
package Y1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.PlainInterstitialAd;

public abstract class InterstitialAd {
    /**
     * adUnitId and request are ignored in this stub, unlike Mobile Ads, which sends both to fetch
     * the ad.
     */
    public static void load(Context context, String adUnitId, N1.AdRequest request, P1.AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new PlainInterstitialAd()));
    }

    public abstract void show(Activity activity);
}
