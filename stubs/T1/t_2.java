// Stand-in for Mobile Ads' full-screen content callback wrapper: hands show and dismiss on to the app's callback w.
package T1;

import com.google.ads.mediation.d_2;

public final class t_2 {
    public d_2 w;

    public t_2(d_2 w) {
        this.w = w;
    }

    public void showed() {
        if (w != null) {
            w.onAdShowedFullScreenContent();
        }
    }

    public void dismissed() {
        if (w != null) {
            w.onAdDismissedFullScreenContent();
        }
    }
}
