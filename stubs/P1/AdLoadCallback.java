// Stand-in for Mobile Ads' AdLoadCallback.
package P1;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(N1.LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
