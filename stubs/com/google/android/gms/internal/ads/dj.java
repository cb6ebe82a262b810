// Stand-in for Mobile Ads' ad error builder.
package com.google.android.gms.internal.ads;

import T1.x0_2;

public final class dj {
    public static x0_2 y(int code, String message, String domain) {
        x0_2 error = new x0_2();
        error.w = code;
        return error;
    }
}
