// Stand-in for androidx.concurrent's failure marker exception.
package g1;

public final class FailureException extends Throwable {
    public FailureException(int kind, String message) {
        super(message);
    }
}
