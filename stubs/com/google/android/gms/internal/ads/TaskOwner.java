// Stand-in for a Mobile Ads task owner with its executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public abstract class TaskOwner {
    public Executor executor;

    public abstract void run();
}
