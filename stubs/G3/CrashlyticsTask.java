// Stand-in for a Crashlytics task.
package G3;

public final class CrashlyticsTask {
    public CrashlyticsTask(CrashlyticsWorker session, int kind, I3.SettingsRequest request) {
    }
}
