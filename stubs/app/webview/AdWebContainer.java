// Stand-in for Mobile Ads' search-ads web view container (PageEventClient and TouchListener kind 0).
package app.webview;

import android.content.Context;

import adclient.AdEventListener;
import com.google.android.gms.internal.ads.ClickSignalGenerator;

public abstract class AdWebContainer {
    public AdEventListener adListener;
    public ClickSignalGenerator adSignals;
    public Context context;

    public abstract String baseUrl();

    public abstract void setAdHeight(int height);
}
