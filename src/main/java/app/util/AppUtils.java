/*
 * Shows and hides one loading dialog, found by the tag "loading", in the activity's platform
 * fragment manager.
 */
package app.util;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;

import app.mjpeg.LoadingDialogFragment;

public final class AppUtils {
    // Shows the loading dialog over the activity, once, while an ad loads or the cameras update.
    public static void showLoading(Activity activity) {
        // A finishing activity gets no dialog; a later hideLoading then finds nothing and does
        // nothing.
        if (activity.isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops a repeated call from stacking a second dialog on top of the first.
        if (fragmentManager.findFragmentByTag("loading") == null) {
            LoadingDialogFragment dialog = new LoadingDialogFragment();
            // Back presses and taps outside cannot close it, so only hideLoading removes it.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "loading");
            // Added now, so that a hideLoading right after finds it
            fragmentManager.executePendingTransactions();
        }
    }

    public static void hideLoading(Activity activity) {
        Fragment fragment = activity.getFragmentManager().findFragmentByTag("loading");
        // dismissAllowingStateLoss still works after the activity has saved its state, where a
        // plain dismiss would throw. A missing or different fragment is skipped.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
