/*
 * Holds no state and no behaviour, and the kind argument is not kept.
 */
package A0;

// Kind 6: the per-location callback of LocationState; it has nothing to do.
public final class LocationCallback {
    public LocationCallback(int kind) {
    }
}
