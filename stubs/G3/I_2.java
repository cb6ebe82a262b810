// Stand-in for a Crashlytics task runner; it runs nothing.
package G3;

import java.util.concurrent.Executor;

import K2.TaskSource;

public final class I_2 implements Runnable {
    public I_2(Object task, Executor executor, TaskSource latch, int kind) {
    }

    @Override
    public void run() {
    }
}
