// Stand-in for Mobile Ads' InterstitialAd: nothing is fetched; a load succeeds at once with a plain ad.
package Y1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.xa;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, N1.f_2 request, P1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(new xa()));
    }

    public abstract void b(Activity activity);
}
