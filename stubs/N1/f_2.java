// Stand-in for Mobile Ads' AdRequest: holds the builder it was made from.
package N1;

public final class f_2 {
    public final Object builder;

    public f_2(Object builder) {
        this.builder = builder;
    }
}
