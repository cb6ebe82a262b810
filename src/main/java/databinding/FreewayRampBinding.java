/*
 * Holds the ramp screen's root, recycler and text view in final fields set once by the
 * constructor. getRoot exposes the private root, and nothing checks the views for null.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// View binding of layout/activity_freeway_ramp
public final class FreewayRampBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tv;

    public FreewayRampBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView tv) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tv = tv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
