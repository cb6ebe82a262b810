// Stand-in for Mobile Ads' ad error parcel: w = the error code.
package T1;

public final class AdErrorParcel {
    public int w;
}
