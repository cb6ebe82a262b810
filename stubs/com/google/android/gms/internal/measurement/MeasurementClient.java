// Stand-in for the measurement SDK's client: its log tag, listeners and service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public abstract class MeasurementClient {
    public String logTag;
    public final List listeners = new ArrayList();
    public Service service;

    public abstract void runOnWorker(Object task);

    public interface Service {
        void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException;
    }
}
