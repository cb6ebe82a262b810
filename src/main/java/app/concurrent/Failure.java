/*
 * Wraps the Throwable that a future failed with; the constructor rejects a null cause.
 */
package app.concurrent;

import app.concurrent.ResolvableFuture;

public final class Failure {
    public final Throwable cause;

    static {
        // Created and discarded during class initialization.
        new Failure(new g1.FailureException(1, "Failure occurred while trying to finish a future."));
    }

    public Failure(Throwable th) {
        boolean flag = ResolvableFuture.GENERATE_CANCELLATION_CAUSES;
        // Calling getClass on a null th throws NullPointerException here, so cause is never null.
        th.getClass();
        this.cause = th;
    }
}
