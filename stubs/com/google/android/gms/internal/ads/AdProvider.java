// Stand-in for a Mobile Ads Provider.
package com.google.android.gms.internal.ads;

public interface AdProvider {
    Object provideAd();
}
