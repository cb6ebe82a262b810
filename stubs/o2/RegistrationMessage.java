// Stand-in for Play services' registration message to GoogleApiManager.
package o2;

import n2.ServiceClient;

public final class RegistrationMessage {
    public final RegistrationTask task;
    public final ServiceClient client;

    public RegistrationMessage(RegistrationTask task, int counter, ServiceClient client) {
        this.task = task;
        this.client = client;
    }
}
