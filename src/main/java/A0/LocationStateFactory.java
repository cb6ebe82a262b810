/*
 * Builds a LocationState only when invoke is first called, from the target given at construction.
 */
package A0;

import android.content.Context;

import app.mjpeg.LocationState;
import kotlin.jvm.functions.Function0;

// Kind 5: the lazy LocationState of FreewayStateActivity.
public final class LocationStateFactory implements Function0<Object> {
    public final Object target;

    /**
     * target must be a Context, because invoke casts it to one; the kind is dropped.
     */
    public LocationStateFactory(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new LocationState((Context) target);
    }
}
