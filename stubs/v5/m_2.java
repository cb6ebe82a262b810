// Stand-in for androidx.concurrent's AbstractResolvableFuture.AtomicHelper.
package v5;

import app.concurrent.Waiter;
import app.concurrent.d_2;
import app.concurrent.h_2;

public abstract class m_2 {
    public abstract boolean d(h_2 future, d_2 expect, d_2 update);

    public abstract boolean e(h_2 future, Object expect, Object update);

    public abstract boolean f(h_2 future, Waiter expect, Waiter update);

    public abstract void w(Waiter waiter, Waiter next);

    public abstract void x(Waiter waiter, Thread thread);
}
