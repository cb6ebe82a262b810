// Stand-in for Crashlytics' controller: e = its background worker.
package G3;

import com.google.android.gms.internal.ads.CrashlyticsBackgroundWorker;

public final class CrashlyticsController {
    public final CrashlyticsBackgroundWorker e = new CrashlyticsBackgroundWorker();
}
