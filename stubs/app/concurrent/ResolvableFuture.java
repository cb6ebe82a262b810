// Stand-in for androidx.concurrent's AbstractResolvableFuture: the fields its helpers read and swap.
package app.concurrent;

import v5.AtomicHelper;

public abstract class ResolvableFuture {
    public static boolean z;
    public static AtomicHelper B = new SynchronizedAtomicHelper();
    public volatile Object w;
    public volatile FutureListener x;
    public volatile Waiter y;
}
