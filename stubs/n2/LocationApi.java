// Stand-in for Play services' LocationServices.API.
package n2;

public final class LocationApi {
}
