// Stand-in for Play services' null continuation.
package j3;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
}
