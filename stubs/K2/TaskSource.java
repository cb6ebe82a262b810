// Stand-in for Play services' TaskCompletionSource: completed once a listener is registered; nothing waits on its task.
package K2;

public final class TaskSource {
    public void complete(Object result) {
    }
}
