package app.concurrent;

import app.concurrent.FutureListener;
import app.concurrent.ResolvableFuture;
import v5.AtomicHelper;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final boolean d(ResolvableFuture future, FutureListener listener, FutureListener listener2) {
        // Locks on the future itself, so other code synchronized on the same future contends with
        // these updates.
        synchronized (future) {
            // Compares by identity, not equals.
            if (future.x != listener) {
                return false;
            }
            future.x = listener2;
        }
        return true;
    }

    @Override
    public final boolean e(ResolvableFuture future, Object obj, Object obj2) {
        synchronized (future) {
            if (future.w != obj) {
                return false;
            }
            future.w = obj2;
        }
        return true;
    }

    @Override
    public final boolean f(ResolvableFuture future, Waiter waiter, Waiter waiter2) {
        synchronized (future) {
            if (future.y != waiter) {
                return false;
            }
            future.y = waiter2;
        }
        return true;
    }

    @Override
    public final void w(Waiter waiter, Waiter waiter2) {
        // Plain assignment to a volatile field; no lock is taken.
        waiter.next = waiter2;
    }

    @Override
    public final void x(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
