// Stand-in for Play services' direct executor.
package C2;

public final class ResultHandlers {
    public static final ResultHandlers INSTANCE = new ResultHandlers();
}
