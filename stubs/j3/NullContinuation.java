// Stand-in for Play services' null continuation.
package j3;

public final class NullContinuation {
    public static final NullContinuation INSTANCE = new NullContinuation();
}
