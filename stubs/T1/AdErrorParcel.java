// Stand-in for Mobile Ads' ad error parcel: its error code.
package T1;

public final class AdErrorParcel {
    public int errorCode;
}
