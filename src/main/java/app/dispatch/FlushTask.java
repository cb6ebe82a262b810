package app.dispatch;

import G3.I_2;
import G3.K_2;
import G3.q_2;
import G3.x_2;

import I3.C_2;

import K2.TaskSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Does nothing and returns null unless flush is true.
 */
public final class FlushTask implements Callable {
    public final boolean $flush;
    public final C_2 $request;
    public final x_2 this$0;

    public FlushTask(boolean flush, x_2 session, C_2 request) {
        this.$flush = flush;
        this.this$0 = session;
        this.$request = request;
    }

    @Override
    public final Object call() {
        // Hands a q_2 for this session and request to the session's executor l with a new latch;
        // call() returns without waiting for it.
        if (this.$flush) {
            x_2 session = this.this$0;
            C_2 request = this.$request;
            q_2 task = new q_2(session, 2, request);
            ExecutorService executor = K_2.a;
            TaskSource latch = new TaskSource();
            Executor executor2 = session.l;
            executor2.execute(new I_2(task, executor2, latch, 0));
        }
        return null;
    }
}
