// Stand-in for Mobile Ads' full-screen content callback wrapper: hands show and dismiss on to the app's callback w.
package T1;

import com.google.ads.mediation.UpdateVideosAdCallback;

public final class FullScreenContentCallbackWrapper {
    public UpdateVideosAdCallback w;

    public FullScreenContentCallbackWrapper(UpdateVideosAdCallback w) {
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
