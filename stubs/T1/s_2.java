// Stand-in for Mobile Ads' client flag reader: every flag reads false.
package T1;

public final class s_2 {
    public static final s_2 d = new s_2();
    public final s_2 c = this;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
