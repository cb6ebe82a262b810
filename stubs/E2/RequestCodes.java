// Stand-in for a Play services client constant.
package E2;

public final class RequestCodes {
    public static int code;
}
