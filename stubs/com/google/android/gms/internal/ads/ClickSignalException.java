// Stand-in for Mobile Ads' click-signal exception.
package com.google.android.gms.internal.ads;

public final class ClickSignalException extends Exception {
}
