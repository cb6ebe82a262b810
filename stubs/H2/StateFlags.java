// Stand-in for the measurement SDK's flags.
package H2;

public final class StateFlags {
    public boolean isEnabled(int flag) {
        return false;
    }
}
