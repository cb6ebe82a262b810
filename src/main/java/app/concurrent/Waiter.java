package app.concurrent;

import app.concurrent.ResolvableFuture;

public final class Waiter {
    /**
     * Built with the int constructor, so it never records a thread and its thread stays null.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Records the creating thread through ResolvableFuture.B.x.
        ResolvableFuture.B.x(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
