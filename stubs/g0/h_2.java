// Stand-in for a library holder object.
package g0;

public final class h_2 {
}
