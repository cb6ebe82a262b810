// Stand-in for Play services' RemoteCall.
package o2;

public interface ResultSink {
    void sendParcelRequest(Object client, Object completion);
}
