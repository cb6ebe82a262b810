// Stand-in for Play services' RegistrationMethods.Builder.
package N1;

public final class RegistrationBuilder {
    public Object registerCall;
    public Object unregisterCall;
    public Object holder;
    public int methodKey;

    public RegistrationBuilder(int kind) {
    }
}
