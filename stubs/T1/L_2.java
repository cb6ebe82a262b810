// Stand-in for Mobile Ads' interstitial manager: takes the full-screen content callback.
package T1;

import android.os.RemoteException;

public interface L_2 {
    void B0(t_2 callback) throws RemoteException;
}
