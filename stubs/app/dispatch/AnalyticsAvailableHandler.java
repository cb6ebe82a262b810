// Stand-in for Crashlytics' analytics-available handler.
package app.dispatch;

public final class AnalyticsAvailableHandler {
    public AnalyticsAvailableHandler(TaskDispatcher dispatcher) {
    }
}
