// Stand-in for Mobile Ads' ad listener binder interface.
package adclient;

import android.os.RemoteException;

import T1.x0_2;

public interface AdEventListener {
    void onLoadError(x0_2 error) throws RemoteException;

    void onLoadErrorCode(int code) throws RemoteException;

    void onResized() throws RemoteException;

    void onClicked() throws RemoteException;

    void onLeftApplication() throws RemoteException;
}
