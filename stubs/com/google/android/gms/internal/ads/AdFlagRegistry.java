// Stand-in for Mobile Ads' flag registry: nothing to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlagRegistry {
    public static final Object hb = new Object();

    public static void a(Context context) {
    }
}
