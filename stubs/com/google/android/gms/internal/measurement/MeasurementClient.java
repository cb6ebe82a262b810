// Stand-in for the measurement SDK's client: its log tag, listeners and service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public abstract class MeasurementClient {
    public String a;
    public final List e = new ArrayList();
    public Service h;

    public abstract void b(Object task);

    public interface Service {
        void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
    }
}
