// Stand-in for Crashlytics' analytics-available handler.
package app.dispatch;

public final class TaskListener {
    public TaskListener(TaskDispatcher dispatcher) {
    }
}
