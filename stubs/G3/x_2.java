// Stand-in for a Crashlytics worker: l = its executor.
package G3;

import java.util.concurrent.Executor;

public final class x_2 {
    public Executor l;
}
