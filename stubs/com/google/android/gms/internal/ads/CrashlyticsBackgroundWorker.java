// Stand-in for Crashlytics' background worker: nothing is recorded, so the task is dropped.
package com.google.android.gms.internal.ads;

public final class CrashlyticsBackgroundWorker {
    public void submit(Object task) {
    }
}
