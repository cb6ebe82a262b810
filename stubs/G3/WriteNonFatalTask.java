// Stand-in for Crashlytics' write-non-fatal task.
package G3;

public final class WriteNonFatalTask {
    public WriteNonFatalTask(CrashlyticsController controller, long timestamp, Throwable error, Thread thread) {
    }
}
