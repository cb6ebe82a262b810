// Stand-in for Crashlytics' controller: its background worker.
package G3;

import com.google.android.gms.internal.ads.CrashlyticsBackgroundWorker;

public final class CrashlyticsController {
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
}
