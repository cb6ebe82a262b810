// Stand-in for a Mobile Ads flag group: every flag reads false.
package com.google.android.gms.internal.ads;

public final class AdFlagGroup {
    public static final AdFlagGroup a = new AdFlagGroup();
    public static final AdFlagGroup b = new AdFlagGroup();

    public Object s() {
        return Boolean.FALSE;
    }
}
