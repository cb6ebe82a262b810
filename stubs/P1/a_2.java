// Stand-in for Mobile Ads' AdLoadCallback: b = failed to load, e = loaded.
package P1;

public abstract class a_2 {
    public void b(N1.k_2 error) {
    }

    public void e(Object ad) {
    }
}
