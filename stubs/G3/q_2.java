// Stand-in for a Crashlytics task.
package G3;

public final class q_2 {
    public q_2(x_2 session, int kind, I3.C_2 request) {
    }
}
