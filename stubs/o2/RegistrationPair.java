// Stand-in for Play services' listener registration record.
package o2;

import app.db.video.RegistrationSpec;
import app.freeway.bridge.UnregisterHolder;

public final class RegistrationPair {
    public final RegistrationSpec spec;
    public final UnregisterHolder unregister;

    public RegistrationPair(RegistrationSpec spec, UnregisterHolder unregister) {
        this.spec = spec;
        this.unregister = unregister;
    }
}
