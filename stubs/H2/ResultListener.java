// Stand-in for the measurement SDK's network result callback.
package H2;

import java.io.IOException;
import java.util.Map;

public interface ResultListener {
    void notifyFailure(String url, int status, IOException error, byte[] body, Map headers);
}
