// Stand-in for Play services' ListenerHolder.Notifier.
package o2;

import app.mjpeg.LocationState;

public interface ActionListener {
    void applyLastLocation(LocationState state);
}
