// Stand-in for Mobile Ads' AdMob adapter class (a network-extras key).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
