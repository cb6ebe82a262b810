package app.dispatch;

import G3.TaskRunner;
import G3.CrashlyticsTask;
import G3.CrashlyticsWorker;

import I3.SettingsRequest;

import K2.TaskSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Does nothing and returns null unless flush is true.
 */
public final class FlushTask implements Callable {
    public final boolean flush;
    public final SettingsRequest request;
    public final CrashlyticsWorker session;

    public FlushTask(boolean flush, CrashlyticsWorker session, SettingsRequest request) {
        this.flush = flush;
        this.session = session;
        this.request = request;
    }

    @Override
    public final Object call() {
        // Hands a CrashlyticsTask for this session and request to the session's executor with a new
        // latch; call() returns without waiting for it.
        if (this.flush) {
            CrashlyticsWorker session = this.session;
            SettingsRequest request = this.request;
            CrashlyticsTask task = new CrashlyticsTask(session, 2, request);
            TaskSource latch = new TaskSource();
            Executor executor = session.executor;
            executor.execute(new TaskRunner(task, executor, latch, 0));
        }
        return null;
    }
}
