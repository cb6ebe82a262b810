// Stand-in for Play services' LocationServices: holds the location API.
package n2;

public final class ApiKeyHolder {
    public static final LocationApi api = new LocationApi();
}
