// Stand-in for Play services' fused location client.
package C2;

import android.content.Context;

import app.db.video.RegistrationCall;
import n2.ApiOptions;
import n2.LocationApi;
import n2.ServiceClient;

public final class ApiClient extends ServiceClient {
    public static final RegistrationCall SERVICE = new RegistrationCall();

    /**
     * Ignores all but the context; Play services' client passes the rest to its base class.
     */
    public ApiClient(Context context, RegistrationCall service, LocationApi api, ApiOptions options) {
        super(context);
    }
}
