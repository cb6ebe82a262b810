package app.mjpeg;

import app.init.Initializer;

import android.content.Context;
import android.location.Location;

/**
 * Mutable holder; only context is fixed, and the other fields start null until assigned.
 */
public final class LocationState {
    public final Context context;
    public C2.c_2 listener;
    public Location lastLocation;
    public Initializer settings;

    public LocationState(Context context) {
        this.context = context;
    }
}
