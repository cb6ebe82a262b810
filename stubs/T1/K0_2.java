// Stand-in for Mobile Ads' initialization-complete listener.
package T1;

public final class K0_2 {
    public K0_2(int kind, L0_2 manager) {
    }
}
