// Stand-in for Play services' ListenerHolder.Notifier.
package o2;

import app.mjpeg.LocationState;

public interface ListenerNotifier {
    void applyLastLocation(LocationState state);
}
