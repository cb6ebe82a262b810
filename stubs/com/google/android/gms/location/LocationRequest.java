// Stand-in for Play services' LocationRequest: keeps what the framework LocationManager needs.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class LocationRequest {
    public final long interval;
    public final float minDistanceM;

    public LocationRequest(int priority, long interval, long minUpdateInterval, long maxUpdateDelay, long duration, long expireAt,
            int maxUpdates, float minDistanceM, boolean waitForAccurate, long maxUpdateAge, int granularity, int throttle,
            boolean bypass, WorkSource workSource, Object impersonation) {
        this.interval = interval;
        this.minDistanceM = minDistanceM;
    }
}
