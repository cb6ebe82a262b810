// Stand-in for Mobile Ads' ad listener base: every event does nothing.
package T1;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void e() {
    }

    public void onAdOpened() {
    }

    public void i() {
    }

    public void onAdClosed() {
    }

    public void k() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(AdErrorParcel error) {
    }

    public void onAdFailedToLoad(int code) {
    }
}
