// Stand-in for Crashlytics' background worker: nothing is recorded, so the task is dropped.
package com.google.android.gms.internal.ads;

public final class yd {
    public void l(Object task) {
    }
}
