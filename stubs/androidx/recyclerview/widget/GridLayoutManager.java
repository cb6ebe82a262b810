// Stand-in for androidx.recyclerview's GridLayoutManager: a vertical list of rows with spanCount equal-width cells
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    int getColumns() {
        return spanCount;
    }
}
