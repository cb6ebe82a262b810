// Stand-in for Mobile Ads' click-signal generator: adds signals to a click URL; its touch collector.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

public abstract class ClickSignalGenerator {
    public TouchCollector touchCollector;

    public abstract Uri addSignals(Uri uri, Context context, View view, Activity activity) throws ClickSignalException;

    public interface TouchCollector {
        void collect(MotionEvent event);
    }
}
