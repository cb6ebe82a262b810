/*
 * Static wrappers that let Java code launch and cancel coroutines. createScope makes a new main
 * scope on each call, launch starts a block in a scope, and cancel stops a Job that launch
 * returned.
 */
package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Java launch helpers over kotlinx.coroutines. A null context means none was given (mask bit 0);
 * the start is always DEFAULT. The scopes run on the main dispatcher, since the jobs touch views.
 */
public final class Coroutines {
    /**
     * A null context becomes EmptyCoroutineContext, so only the scope's own context applies. block
     * must be a suspend lambda that takes the scope.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope createScope() {
        // Each call makes a scope nothing else holds, so a job launched in it runs until it
        // finishes or its Job is cancelled.
        return CoroutineScopeKt.MainScope();
    }

    public static void cancel(Job job) {
        // Passing no cause gives the job a default CancellationException.
        job.cancel((CancellationException) null);
    }
}
