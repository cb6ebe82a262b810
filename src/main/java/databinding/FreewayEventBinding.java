/*
 * Keeps four views of the event screen in final fields; only rootView is private, and it is
 * reached through getRoot. The constructor checks nothing, so a null argument is stored as is and
 * fails only where the field is used.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// View binding of layout/activity_freeway_event
public final class FreewayEventBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout emptyLayout;
    public final ConstraintLayout linearLayout;
    public final RecyclerView recyclerView;

    public FreewayEventBinding(FrameLayout rootView, LinearLayout emptyLayout, ConstraintLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
