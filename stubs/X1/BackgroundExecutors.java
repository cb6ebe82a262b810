// Stand-in for Mobile Ads' background executors: they run the task on the calling thread.
package X1;

import java.util.concurrent.Executor;

public final class BackgroundExecutors {
    public static final Executor BACKGROUND = Runnable::run;
    public static final Executor SECONDARY = Runnable::run;
}
