// Stand-in for Play services' TaskApiCall.Builder.
package R2;

public final class LocationRequestBuilder {
    public boolean autoResolve;
    public Object[] features;
    public int methodKey;

    public Object build() {
        return this;
    }
}
