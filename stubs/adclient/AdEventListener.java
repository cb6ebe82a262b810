// Stand-in for Mobile Ads' ad listener binder interface.
package adclient;

import android.os.RemoteException;

import T1.AdErrorParcel;

public interface AdEventListener {
    void onLoadError(AdErrorParcel error) throws RemoteException;

    void onLoadErrorCode(int code) throws RemoteException;

    void onResized() throws RemoteException;

    void onClicked() throws RemoteException;

    void onLeftApplication() throws RemoteException;
}
