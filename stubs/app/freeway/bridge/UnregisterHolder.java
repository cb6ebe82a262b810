// Stand-in for Play services' UnregisterListenerMethod.
package app.freeway.bridge;

import N1.RegistrationBuilder;
import o2.ListenerKey;

public final class UnregisterHolder {
    public final ListenerKey key;

    public UnregisterHolder(RegistrationBuilder registration, ListenerKey key) {
        this.key = key;
    }
}
