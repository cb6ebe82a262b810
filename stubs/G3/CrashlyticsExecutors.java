// Stand-in for Crashlytics' executor holder.
package G3;

import java.util.concurrent.ExecutorService;

public final class CrashlyticsExecutors {
    public static ExecutorService a;
}
