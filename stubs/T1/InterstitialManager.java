// Stand-in for Mobile Ads' interstitial manager: takes the full-screen content callback.
package T1;

import android.os.RemoteException;

public interface InterstitialManager {
    void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException;
}
