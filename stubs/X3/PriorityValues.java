// Stand-in for the location API's feature list.
package X3;

public final class PriorityValues {
    public static final Object[] VALUES = {};
}
