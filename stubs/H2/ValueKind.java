// Stand-in for the measurement SDK's consent value.
package H2;

public enum ValueKind {
    UNINITIALIZED
}
