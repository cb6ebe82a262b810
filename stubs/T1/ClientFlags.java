// Stand-in for Mobile Ads' client flag reader: every flag reads false.
package T1;

public final class ClientFlags {
    public static final ClientFlags d = new ClientFlags();
    public final ClientFlags c = this;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
