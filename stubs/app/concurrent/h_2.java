// Stand-in for androidx.concurrent's AbstractResolvableFuture: the fields its helpers read and swap.
package app.concurrent;

import v5.m_2;

public abstract class h_2 {
    public static boolean z;
    public static m_2 B = new SynchronizedAtomicHelper();
    public volatile Object w;
    public volatile d_2 x;
    public volatile Waiter y;
}
