/*
 * A dialog fragment that shows a loading animation layout on a transparent window background.
 */
package app.mjpeg;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralbedex.freewaybroadcast.R;

public final class LoadingDialogFragment extends DialogFragment {
    /**
     * Cleared by dismiss().
     */
    public boolean _shouldDismiss;

    /**
     * Clears the dismiss flag, then closes.
     */
    @Override
    public final void dismiss() {
        this._shouldDismiss = false;
        super.dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the given inflater, or the fragment's own when none is given.
        LayoutInflater layoutInflater = inflater;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        // Inflates with no parent, so the root gets no layout params from a container. The dialog
        // attaches the view later.
        View inflate = layoutInflater.inflate(R.layout.fragment_loading, null, false);
        // The layout must contain the animation view. If it does not, the lookup returns null and
        // a NullPointerException names the missing ID.
        LottieAnimationView lottieAnimView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimView);
        if (lottieAnimView != null) {
            // The root of fragment_loading must be a FrameLayout, or this cast throws
            // ClassCastException.
            return (FrameLayout) inflate;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.lottieAnimView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the inflated layout is visible, without
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}
