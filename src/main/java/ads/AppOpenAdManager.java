/*
 * Keeps no reference to the application and shows nothing, so showAdIfAvailable may be called at
 * any time with no effect.
 */
package ads;

import android.app.Application;

/**
 * The app-open ad manager. Ads are a plain stand-in here, so there is never an app-open ad to show.
 */
public final class AppOpenAdManager {
    public AppOpenAdManager(Application application) {
    }

    public void showAdIfAvailable() {
    }
}
