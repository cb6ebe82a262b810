// Stand-in for Mobile Ads' native bridge: its web view and its event sink.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class NativeAdBridge {
    public Object eventSink;

    public abstract WebView getWebView();
}
