// Stand-in for Mobile Ads' client singleton.
package adclient;

import adutil.AdSizeUtils;

public final class AdsSettings {
    public static final AdsSettings shared = new AdsSettings();
    public AdSizeUtils sizeUtils;
}
