// Stand-in for Mobile Ads' AdLoadCallback: b = failed to load, e = loaded.
package P1;

public abstract class AdLoadCallback {
    public void b(N1.LoadAdError error) {
    }

    public void e(Object ad) {
    }
}
