// Stand-in for Mobile Ads' AdRequest: made from a builder; nothing is fetched, so nothing reads it.
package N1;

public final class AdRequest {
    public AdRequest(Object builder) {
    }
}
