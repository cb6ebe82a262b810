/*
 * Holds the outcome of cancelling a future: whether the cancel asked for interruption, and an
 * optional CancellationException. Two shared instances carry no exception.
 */
package app.concurrent;

import java.util.concurrent.CancellationException;

import app.concurrent.ResolvableFuture;

public final class CancellationResult {
    public static CancellationResult CANCELLED_NO_INTERRUPT;
    public static CancellationResult CANCELLED_INTERRUPT;
    public final boolean interruptible;
    public final CancellationException cancellation;

    static {
        // When GENERATE_CANCELLATION_CAUSES is set both shared constants stay null, so users must
        // not assume they exist.
        if (ResolvableFuture.GENERATE_CANCELLATION_CAUSES) {
            CANCELLED_NO_INTERRUPT = null;
            CANCELLED_INTERRUPT = null;
        } else {
            // The shared instances carry a null exception, so only the interruptible flag tells
            // them apart, and code reading cancellation from them gets null.
            CANCELLED_NO_INTERRUPT = new CancellationResult(false, null);
            CANCELLED_INTERRUPT = new CancellationResult(true, null);
        }
    }

    public CancellationResult(boolean interruptible, CancellationException cancellationException) {
        this.interruptible = interruptible;
        this.cancellation = cancellationException;
    }
}
