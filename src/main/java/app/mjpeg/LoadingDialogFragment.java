package app.mjpeg;

import I3.m0_2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralbedex.freewaybroadcast.R;

public final class LoadingDialogFragment extends k0.k_2 {
    public boolean _shouldDismiss;

    /**
     * Clears the dismiss flag, then closes through I(false, false).
     */
    @Override
    public final void H() {
        this._shouldDismiss = false;
        I(false, false);
    }

    @Override
    public final View s(LayoutInflater inflater, ViewGroup container) {
        // Caches the inflater in f0 so later calls reuse it.
        LayoutInflater layoutInflater = this.f0;
        if (layoutInflater == null) {
            layoutInflater = v(null);
            this.f0 = layoutInflater;
        }
        // Inflated without a parent. The root must be a FrameLayout containing lottieAnimView, or
        // the cast or the throw below fires.
        View inflate = layoutInflater.inflate(R.layout.fragment_loading, null, false);
        LottieAnimationView lottieAnimView = (LottieAnimationView) m0_2.s(inflate, R.id.lottieAnimView);
        if (lottieAnimView != null) {
            return (FrameLayout) inflate;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.lottieAnimView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void z(View view) {
        // Clears the window background so only the layout's own content shows.
        Dialog dialog = this.B0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}
