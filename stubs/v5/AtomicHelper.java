// Stand-in for androidx.concurrent's AbstractResolvableFuture.AtomicHelper.
package v5;

import app.concurrent.Waiter;
import app.concurrent.FutureListener;
import app.concurrent.ResolvableFuture;

public abstract class AtomicHelper {
    public abstract boolean d(ResolvableFuture future, FutureListener expect, FutureListener update);

    public abstract boolean e(ResolvableFuture future, Object expect, Object update);

    public abstract boolean f(ResolvableFuture future, Waiter expect, Waiter update);

    public abstract void w(Waiter waiter, Waiter next);

    public abstract void x(Waiter waiter, Thread thread);
}
