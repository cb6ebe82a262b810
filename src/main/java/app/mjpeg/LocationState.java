/*
 * A mutable holder for a context, plus a client, last location and callback that stay null until
 * assigned.
 */
package app.mjpeg;

import A0.LocationCallback;

import android.content.Context;
import android.location.Location;

public final class LocationState {
    public final Context context;
    public C2.ApiClient client;
    public Location lastLocation;
    public LocationCallback callback;

    public LocationState(Context context) {
        this.context = context;
    }
}
