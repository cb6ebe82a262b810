// Stand-in for Mobile Ads' ad error builder.
package com.google.android.gms.internal.ads;

import T1.AdErrorParcel;

public final class AdErrorBuilder {
    public static AdErrorParcel build(int code, String message, String domain) {
        AdErrorParcel error = new AdErrorParcel();
        error.errorCode = code;
        return error;
    }
}
