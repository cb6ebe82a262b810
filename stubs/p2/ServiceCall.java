// Stand-in for Play services' service getter.
package p2;

public interface ServiceCall {
    Object getService();
}
