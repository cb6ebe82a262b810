// Stand-in for the measurement SDK's consent value parser.
package H2;

public final class CharMapper {
    public static ValueKind fromChar(char c) {
        return ValueKind.UNINITIALIZED;
    }
}
