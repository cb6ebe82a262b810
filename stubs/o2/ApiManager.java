// Stand-in for Play services' GoogleApiManager: message 8 registers a location listener with the framework
// LocationManager; each location goes to the listener holder as a LocationResult.
package o2;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import K2.TaskSource;
import app.db.video.RegistrationCall;
import app.dispatch.TaskDispatcher;
import app.freeway.bridge.WrapperHolder;
import n2.ServiceClient;

public final class ApiManager implements Handler.Callback {
    public final AtomicInteger counter = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final Map<ListenerKey, LocationListener> listeners = new HashMap<>();

    public void prepareTask(TaskSource source, int methodKey, ServiceClient client) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        RegistrationMessage message = (RegistrationMessage) msg.obj;
        RegistrationPair pair = message.task.pair;
        LocationRequest request = ((RegistrationCall) pair.spec.registration.registerCall).request;
        TaskDispatcher dispatcher = pair.spec.holder;
        LocationListener listener = location -> dispatcher.post(new WrapperHolder(new LocationResult(Collections.singletonList(location))));
        LocationManager locationManager = message.client.context.getSystemService(LocationManager.class);
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, request.interval, request.minDistanceM, listener, Looper.getMainLooper());
        }
        listeners.put(pair.unregister.key, listener);
        message.task.source.complete(null);
        return true;
    }
}
