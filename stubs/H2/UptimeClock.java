// Stand-in for Firebase datatransport's uptime clock.
package H2;

public final class UptimeClock {
    public UptimeClock(int kind) {
    }
}
