// Stand-in for a Crashlytics worker: its executor.
package G3;

import java.util.concurrent.Executor;

public final class CrashlyticsWorker {
    public Executor executor;
}
