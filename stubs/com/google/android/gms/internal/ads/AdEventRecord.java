// Stand-in for Mobile Ads' event record.
package com.google.android.gms.internal.ads;

public final class AdEventRecord {
    public long w;
    public String y;
    public int z;

    public AdEventRecord(String adType) {
    }

    public static String b(AdEventRecord event) {
        return event.y;
    }
}
