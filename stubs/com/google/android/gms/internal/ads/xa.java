// Stand-in for Mobile Ads' plain interstitial ad: showing it reports it shown and dismissed at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class xa extends Y1.a_2 {
    private T1.t_2 content;
    public T1.L_2 c = callback -> content = callback;

    @Override
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (content != null) {
                content.showed();
                content.dismissed();
            }
        });
    }
}
