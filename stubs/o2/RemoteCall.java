// Stand-in for Play services' RemoteCall.
package o2;

public interface RemoteCall {
    void sendParcelRequest(Object client, Object completion);
}
