// Stand-in for Crashlytics' controller: e = its background worker.
package G3;

import com.google.android.gms.internal.ads.yd;

public final class CrashlyticsController {
    public final yd e = new yd();
}
