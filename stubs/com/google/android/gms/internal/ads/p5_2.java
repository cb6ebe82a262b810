// Stand-in for Mobile Ads' click-signal exception.
package com.google.android.gms.internal.ads;

public final class p5_2 extends Exception {
}
