// Stand-in for Crashlytics' executor holder.
package G3;

import java.util.concurrent.ExecutorService;

public final class K_2 {
    public static ExecutorService a;
}
