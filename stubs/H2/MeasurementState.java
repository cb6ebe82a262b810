// Stand-in for the measurement SDK's app state.
package H2;

public final class MeasurementState {
    public String appId;
    public StateFlags flags;

    public static void checkReady(StateFlags flags) {
    }
}
