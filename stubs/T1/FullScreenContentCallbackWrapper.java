// Stand-in for Mobile Ads' full-screen content callback wrapper: hands show and dismiss on to the app's callback.
package T1;

import com.google.ads.mediation.UpdateVideosAdCallback;

public final class FullScreenContentCallbackWrapper {
    public UpdateVideosAdCallback callback;

    public FullScreenContentCallbackWrapper(UpdateVideosAdCallback callback) {
        this.callback = callback;
    }

    public void showed() {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    public void dismissed() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
