/*
 * A Function1 that writes each location it receives into the shared LocationState and returns
 * Unit.
 */
package A0;

import android.location.Location;

import app.mjpeg.LocationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 2: keeps the last known location in the LocationState.
public final class LocationUpdater implements Function1<Object, Object> {
    public final LocationState state;

    public LocationUpdater(int kind, LocationState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object location) {
        // Anything other than a Location makes the cast throw ClassCastException; a null is stored
        // as it is.
        state.lastLocation = (Location) location;
        return Unit.INSTANCE;
    }
}
