/*
 * Holds the views that FreewayVideosActivity.createBinding finds: the root FrameLayout, a progress
 * bar, and the recycler that onCreate gives a LinearLayoutManager. All three are final and set
 * only by the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FreewayVideosBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progress;
    public final RecyclerView recycler;

    public FreewayVideosBinding(FrameLayout root, ProgressBar progress, RecyclerView recycler) {
        this.root = root;
        this.progress = progress;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
