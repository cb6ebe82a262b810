// Stand-in for the measurement SDK's OnEventListener.
package y3;

public interface EventCallback {
}
