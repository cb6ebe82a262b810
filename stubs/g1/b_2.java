// Stand-in for androidx.concurrent's failure marker exception.
package g1;

public final class b_2 extends Throwable {
    public b_2(int kind, String message) {
        super(message);
    }
}
