// Stand-in for Mobile Ads' AdRequest: made from a builder; nothing is fetched, so nothing reads it.
package N1;

public final class f_2 {
    public f_2(Object builder) {
    }
}
