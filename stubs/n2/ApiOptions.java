// Stand-in for Play services' Api.ApiOptions.
package n2;

public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
