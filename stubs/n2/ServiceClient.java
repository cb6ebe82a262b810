// Stand-in for Play services' GoogleApi (the location client's base), over the framework LocationManager.
package n2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import K2.PendingCall;
import o2.ApiManager;
import o2.ListenerKey;

public class ServiceClient {
    public final Context context;
    public final ApiManager manager = new ApiManager();

    public ServiceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    // The newest last known location of the enabled providers, or null.
    public PendingCall execute(int kind, Object call) {
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return new PendingCall(newest);
    }

    public PendingCall unregisterListener(ListenerKey key, int methodKey) {
        LocationListener listener = manager.listeners.remove(key);
        if (listener != null) {
            context.getSystemService(LocationManager.class).removeUpdates(listener);
        }
        return new PendingCall(null);
    }
}
