// Stand-in for Mobile Ads' ad listener base: every event does nothing.
package T1;

public abstract class AdListener {
    public void d() {
    }

    public void e() {
    }

    public void h() {
    }

    public void i() {
    }

    public void j() {
    }

    public void k() {
    }

    public void q() {
    }

    public void r(AdErrorParcel error) {
    }

    public void z(int code) {
    }
}
