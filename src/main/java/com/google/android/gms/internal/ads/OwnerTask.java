/*
 * Runnable that pairs a TaskOwner with a dispatch code, so the same class serves both as the hop
 * onto the owner's executor and as the task that then runs there.
 */
package com.google.android.gms.internal.ads;

public final class OwnerTask implements Runnable {
    public final int code;
    public final TaskOwner owner;

    public OwnerTask(TaskOwner owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Code 0 and any unlisted code run the owner's work on the calling thread. Code 1 only
        // reposts, so the work then runs once on the owner's executor.
        switch (this.code) {
            case 0:
                this.owner.run();
                return;
            case 1:
                // Hands the work over to the owner's executor as task 2
                TaskOwner owner = this.owner;
                // Code 2 falls to default, so the reposted task runs the work and never reposts
                // again.
                owner.executor.execute(new OwnerTask(owner, 2));
                return;
            default:
                this.owner.run();
                return;
        }
    }
}
