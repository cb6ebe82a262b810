// Stand-in for Mobile Ads' ad error parcel: w = the error code.
package T1;

public final class x0_2 {
    public int w;
}
