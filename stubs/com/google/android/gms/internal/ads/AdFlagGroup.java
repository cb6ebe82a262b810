// Stand-in for a Mobile Ads flag group: every flag reads false.
package com.google.android.gms.internal.ads;

public final class AdFlagGroup {
    public static final AdFlagGroup BACKGROUND_INIT = new AdFlagGroup();
    public static final AdFlagGroup SECONDARY_INIT = new AdFlagGroup();

    public Object get() {
        return Boolean.FALSE;
    }
}
