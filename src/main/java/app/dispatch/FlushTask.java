package app.dispatch;

import G3.TaskRunner;
import G3.CrashlyticsExecutors;
import G3.CrashlyticsTask;
import G3.CrashlyticsWorker;

import I3.SettingsRequest;

import K2.TaskSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Does nothing and returns null unless flush is true.
 */
public final class FlushTask implements Callable {
    public final boolean $flush;
    public final SettingsRequest $request;
    public final CrashlyticsWorker this$0;

    public FlushTask(boolean flush, CrashlyticsWorker session, SettingsRequest request) {
        this.$flush = flush;
        this.this$0 = session;
        this.$request = request;
    }

    @Override
    public final Object call() {
        // Hands a CrashlyticsTask for this session and request to the session's executor l with a new latch;
        // call() returns without waiting for it.
        if (this.$flush) {
            CrashlyticsWorker session = this.this$0;
            SettingsRequest request = this.$request;
            CrashlyticsTask task = new CrashlyticsTask(session, 2, request);
            ExecutorService executor = CrashlyticsExecutors.a;
            TaskSource latch = new TaskSource();
            Executor executor2 = session.l;
            executor2.execute(new TaskRunner(task, executor2, latch, 0));
        }
        return null;
    }
}
