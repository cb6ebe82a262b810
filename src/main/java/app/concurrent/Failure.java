package app.concurrent;

import app.concurrent.h_2;

public final class Failure {
    public final Throwable cause;

    static {
        // Created and discarded during class initialization.
        new Failure(new g1.b_2(1, "Failure occurred while trying to finish a future."));
    }

    public Failure(Throwable th) {
        boolean flag = h_2.z;
        // Throws NullPointerException on a null cause, so cause is never null.
        th.getClass();
        this.cause = th;
    }
}
