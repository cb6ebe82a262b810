// Stand-in for the measurement SDK's listener registration task.
package com.google.android.gms.internal.measurement;

public final class ListenerRegistrationTask {
    public ListenerRegistrationTask(MeasurementClient client, EventListenerWrapper listener, int kind) {
    }
}
