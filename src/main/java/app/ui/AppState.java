/*
 * Static helpers for MainActivity's update flow and for reaching the shared preference store.
 */
package app.ui;

import android.view.View;

import app.mjpeg.PreferenceStore;
import app.util.AppUtils;

import com.ralbedex.freewaybroadcast.MainActivity;


public final class AppState {
    // The loading dialog stays up while every city's videos are downloaded again.
    public static void beginUpdate(MainActivity activity) {
        AppUtils.showLoading(activity);
    }

    // Once the download is done, the loading dialog and the update card go.
    public static void endUpdate(MainActivity activity) {
        // hideLoading does nothing when no loading dialog is showing, so endUpdate can also run
        // after a failed begin.
        AppUtils.hideLoading(activity);
        activity.binding.updateCard.card.setVisibility(View.GONE);
    }

    public static PreferenceStore preferences() {
        // The lazy holder creates the store on first use and returns that same instance
        // afterwards.
        return (PreferenceStore) PreferenceStore.storeLazy.getValue();
    }
}
