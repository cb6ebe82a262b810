// Stand-in for the measurement SDK's upload callback.
package H2;

import java.io.IOException;

public interface RequestCallback {
    void handleResult(boolean done, int status, IOException error, byte[] body);
}
