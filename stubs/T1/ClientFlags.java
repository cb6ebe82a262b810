// Stand-in for Mobile Ads' client flag reader: every flag reads false.
package T1;

public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
    public final ClientFlags reader = this;

    public Object get(Object flag) {
        return Boolean.FALSE;
    }
}
