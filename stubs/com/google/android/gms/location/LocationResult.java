// Stand-in for Play services' LocationResult.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> w;

    public LocationResult(List<Location> w) {
        this.w = w;
    }
}
