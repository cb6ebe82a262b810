// Stand-in for Firebase datatransport's instance factory: holds the context.
package A0;

public final class ContextHolder {
    public Object context;
}
