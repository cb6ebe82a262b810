// Stand-in for Play services' parcel helper.
package A2;

public final class ParcelCodec {
    public static int status;
}
