// Stand-in for Mobile Ads' native bridge: a = its web view, b = its event sink.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class NativeAdBridge {
    public Object b;

    public abstract WebView a();
}
