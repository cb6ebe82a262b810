/*
 * Holds the trip plan screen's web view and progress container in final fields. The private root
 * is reached only through getRoot, and the constructor stores each view unchecked.
 */
package databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// View binding of layout/activityy_trip
public final class TripPlanBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout progressBar;
    public final WebView webView;

    public TripPlanBinding(ConstraintLayout rootView, FrameLayout progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
