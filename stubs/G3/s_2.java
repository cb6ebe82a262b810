// Stand-in for Crashlytics' write-non-fatal task.
package G3;

public final class s_2 {
    public s_2(u_2 controller, long timestamp, Throwable error, Thread thread) {
    }
}
