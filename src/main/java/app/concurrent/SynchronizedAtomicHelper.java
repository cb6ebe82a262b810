/*
 * Gives the same compare-and-set and store operations as the field-updater helper, but does each
 * swap while holding a lock on the future itself.
 */
package app.concurrent;

import app.concurrent.FutureListener;
import app.concurrent.ResolvableFuture;
import v5.AtomicHelper;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final boolean casListeners(ResolvableFuture future, FutureListener expect, FutureListener update) {
        synchronized (future) {
            // The comparison is by reference, not equals. Because the future's monitor is held,
            // any other code synchronizing on the same future waits for this check and write.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(ResolvableFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final boolean casWaiters(ResolvableFuture future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // No lock is taken here: next and thread are volatile fields of Waiter, so this plain
        // assignment is already a volatile write.
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
