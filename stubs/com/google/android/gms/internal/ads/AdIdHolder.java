// Stand-in for Mobile Ads' ad id holder.
package com.google.android.gms.internal.ads;

public final class AdIdHolder {
    public long id;
}
