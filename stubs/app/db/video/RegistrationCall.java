// Stand-in for Play services' location API call object: kind 4 registers location updates.
package app.db.video;

import com.google.android.gms.location.LocationRequest;

public final class RegistrationCall {
    public LocationRequest request;

    public RegistrationCall() {
    }

    public RegistrationCall(Object builder, LocationRequest request, int kind, boolean unused) {
        this.request = request;
    }
}
