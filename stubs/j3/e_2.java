// Stand-in for Crashlytics' disabled breadcrumb source.
package j3;

public final class e_2 {
    public e_2(int kind) {
    }
}
