// Stand-in for Mobile Ads' inert native-bridge event sink.
package com.google.android.gms.internal.ads;

public final class InertEventSink {
    public InertEventSink(Object owner) {
    }
}
