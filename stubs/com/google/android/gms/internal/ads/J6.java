// Stand-in for Mobile Ads' event record.
package com.google.android.gms.internal.ads;

public final class J6 {
    public long w;
    public String y;
    public int z;

    public J6(String adType) {
    }

    public static String b(J6 event) {
        return event.y;
    }
}
