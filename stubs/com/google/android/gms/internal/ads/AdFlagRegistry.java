// Stand-in for Mobile Ads' flag registry: nothing to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlagRegistry {
    public static final Object INIT_ENABLED = new Object();

    public static void initialize(Context context) {
    }
}
