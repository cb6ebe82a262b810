// Stand-in for androidx.concurrent's AbstractResolvableFuture: the fields its helpers read and swap.
package app.concurrent;

import v5.AtomicHelper;

public abstract class ResolvableFuture {
    /**
     * False here; the library reads it from a system property.
     */
    public static boolean GENERATE_CANCELLATION_CAUSES;
    public static AtomicHelper ATOMIC_HELPER = new SynchronizedAtomicHelper();
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile Waiter waiters;
}
