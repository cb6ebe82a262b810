// Stand-in for Play services' direct executor.
package C2;

public final class DirectExecutor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();
}
