package app.concurrent;

import app.concurrent.d_2;
import app.concurrent.h_2;
import v5.m_2;

public final class SynchronizedAtomicHelper extends m_2 {
    @Override
    public final boolean d(h_2 future, d_2 listener, d_2 listener2) {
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
    public final boolean e(h_2 future, Object obj, Object obj2) {
        synchronized (future) {
            if (future.w != obj) {
                return false;
            }
            future.w = obj2;
        }
        return true;
    }

    @Override
    public final boolean f(h_2 future, Waiter waiter, Waiter waiter2) {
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
