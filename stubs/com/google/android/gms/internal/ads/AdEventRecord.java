// Stand-in for Mobile Ads' event record.
package com.google.android.gms.internal.ads;

public final class AdEventRecord {
    public long adId;
    public String eventName;
    public int errorCode;

    public AdEventRecord(String adType) {
    }

    public static String serialize(AdEventRecord event) {
        return event.eventName;
    }
}
