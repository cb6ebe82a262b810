// Stand-in for Mobile Ads' adapter creator.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
