// Stand-in for the measurement SDK's event listener wrapper.
package com.google.android.gms.internal.measurement;

import y3.EventCallback;

public final class EventListenerWrapper {
    public EventListenerWrapper(EventCallback listener) {
    }
}
