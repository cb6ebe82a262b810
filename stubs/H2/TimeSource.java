// Stand-in for Firebase datatransport's wall clock.
package H2;

public final class TimeSource {
    public TimeSource(int kind) {
    }
}
