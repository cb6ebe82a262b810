// Stand-in for Play services' TaskExecutors: MAIN posts to the main looper.
package K2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor MAIN = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
