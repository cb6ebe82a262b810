/*
 * Holds the state screen's web view, tab bar, buttons, map-layer image and progress container in
 * final fields; the private root is returned by getRoot.
 */
package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

// View binding of layout/activity_freeway_state
public final class FreewayStateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnOneKilometer;
    public final FloatingActionButton fab;
    public final ImageView imgMapLayer;
    public final FrameLayout progressBar;
    public final TabLayout tabLayout;
    public final WebView webView;

    /**
     * FloatingActionButton is an ImageView subclass, so swapping the fab and imgMapLayer arguments
     * still compiles. The other parameters have distinct types, and each view is stored unchecked.
     */
    public FreewayStateBinding(ConstraintLayout rootView, Button btnOneKilometer, FloatingActionButton fab, ImageView imgMapLayer, FrameLayout progressBar, TabLayout tabLayout, WebView webView) {
        this.rootView = rootView;
        this.btnOneKilometer = btnOneKilometer;
        this.fab = fab;
        this.imgMapLayer = imgMapLayer;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
