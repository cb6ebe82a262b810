// Stand-in for Play services' location listener binding: the client and the listener holder.
package C2;

import app.dispatch.TaskDispatcher;
import n2.ServiceClient;

public final class ListenerBinding {
    public ServiceClient client;
    public boolean enabled;
    public TaskDispatcher holder;
}
