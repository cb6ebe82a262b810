// Stand-in for a Crashlytics task runner; it runs nothing.
package G3;

import java.util.concurrent.Executor;

import K2.TaskSource;

public final class TaskRunner implements Runnable {
    public TaskRunner(Object task, Executor executor, TaskSource latch, int kind) {
    }

    @Override
    public void run() {
    }
}
