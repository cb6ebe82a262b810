/*
 * Holds the selector screen's list and tab bar in final fields beside a private root returned by
 * getRoot. The constructor only stores the views, so null arguments are kept as null.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

// View binding of layout/activity_freeway_selector
public final class FreewaySelectorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;

    public FreewaySelectorBinding(LinearLayout rootView, RecyclerView recyclerView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
