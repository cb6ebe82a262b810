// Stand-in for a Crashlytics task wrapper.
package G3;

public final class o_2 {
    public o_2(int kind, Object task) {
    }
}
