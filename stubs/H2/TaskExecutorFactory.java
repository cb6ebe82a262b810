// Stand-in for Firebase datatransport's uptime clock.
package H2;

public final class TaskExecutorFactory {
    public TaskExecutorFactory(int kind) {
    }
}
