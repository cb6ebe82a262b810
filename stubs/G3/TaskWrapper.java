// Stand-in for a Crashlytics task wrapper.
package G3;

public final class TaskWrapper {
    public TaskWrapper(int kind, Object task) {
    }
}
