package com.google.android.gms.internal.ads;

public final class OwnerTask implements Runnable {
    public final int w;
    public final TaskOwner x;

    public OwnerTask(TaskOwner owner, int i) {
        this.w = i;
        this.x = owner;
    }

    @Override
    public final void run() {
        // Code 0 and any unlisted code run x.a() on the calling thread. Code 1 only reposts, so
        // the work then runs once on x.c.
        switch (this.w) {
            case 0:
                this.x.a();
                return;
            case 1:
                // Hands the work over to the owner's executor as task 2
                TaskOwner owner = this.x;
                owner.c.execute(new OwnerTask(owner, 2));
                return;
            default:
                this.x.a();
                return;
        }
    }
}
