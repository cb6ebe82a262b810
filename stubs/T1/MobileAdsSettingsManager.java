// Stand-in for Mobile Ads' settings manager (MobileAds.initialize): nothing is fetched, it only keeps the flags.
package T1;

import android.content.Context;
import android.os.RemoteException;

public final class MobileAdsSettingsManager {
    private static final MobileAdsSettingsManager INSTANCE = new MobileAdsSettingsManager();

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final MobileAdsSettingsManager client = this;
    public final Object g = new Object();

    public static MobileAdsSettingsManager getInstance() {
        return INSTANCE;
    }

    public void b(Context context) {
    }

    public void t0(Object listener) throws RemoteException {
    }

    public void j0(Object adapterCreator) throws RemoteException {
    }

    /**
     * Sets initialized at once and nothing more in this stub; MobileAds.initialize starts the SDK
     * in the background and then calls the completion listener.
     */
    public void initialize() {
        initialized = true;
    }
}
