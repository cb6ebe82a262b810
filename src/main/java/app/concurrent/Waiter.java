/*
 * A node in a future's stack of waiters, holding a thread and a link to the next node.
 */
package app.concurrent;

import app.concurrent.ResolvableFuture;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Records the creating thread through ResolvableFuture.ATOMIC_HELPER.putThread.
        ResolvableFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    /**
     * This constructor skips recording a thread, so SENTINEL's thread stays null.
     */
    public Waiter(int i) {
    }
}
