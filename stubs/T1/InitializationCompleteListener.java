// Stand-in for Mobile Ads' initialization-complete listener.
package T1;

public final class InitializationCompleteListener {
    public InitializationCompleteListener(int kind, MobileAdsSettingsManager manager) {
    }
}
