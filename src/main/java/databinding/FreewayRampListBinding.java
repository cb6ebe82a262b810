/*
 * Holds the ramp list screen's five containers and its source label in final fields set once by
 * the constructor; the private root is reached through getRoot.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// View binding of layout/activity_freeway_ramp_list
public final class FreewayRampListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout linearLayout0;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final TextView tvSource;

    /**
     * The five containers share one type, so arguments passed in the wrong order still compile and
     * silently swap which field holds which container. Parameter position alone decides the
     * numeric suffix.
     */
    public FreewayRampListBinding(FrameLayout rootView, LinearLayout linearLayout0, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView tvSource) {
        this.rootView = rootView;
        this.linearLayout0 = linearLayout0;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.tvSource = tvSource;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
