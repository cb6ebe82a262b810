// Stand-in for androidx.concurrent's AbstractResolvableFuture.AtomicHelper.
package v5;

import app.concurrent.Waiter;
import app.concurrent.FutureListener;
import app.concurrent.ResolvableFuture;

public abstract class AtomicHelper {
    public abstract boolean casListeners(ResolvableFuture future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(ResolvableFuture future, Object expect, Object update);

    public abstract boolean casWaiters(ResolvableFuture future, Waiter expect, Waiter update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}
