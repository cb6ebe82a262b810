/*
 * Adds gaps between items of a RecyclerView and paints them for LinearLayoutManager layouts only.
 * Other layout managers get no offsets and no painting. getItemOffsets reserves space after every
 * item but the last: below it when the list is vertical, to the right otherwise. onDraw fills a
 * strip of the same size after each attached child with dividerPaint.
 */
package app.mjpeg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.State;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SpacingDecoration extends ItemDecoration {
    public Paint dividerPaint;
    /**
     * Gap size in pixels, used both for offsets and for the painted strip width.
     */
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        RecyclerView recyclerView;
        super.getItemOffsets(outRect, view, parent, state);
        // Assumes an adapter is set; a null adapter throws NullPointerException.
        int count = parent.getAdapter().getItemCount();
        ViewHolder childViewHolder = RecyclerView.getChildViewHolderInt(view);
        // Stays -1 when the view has no holder or owner, so such a view is treated as not last and
        // gets spacing.
        int itemPosition = -1;
        if (childViewHolder != null && (recyclerView = childViewHolder.mOwnerRecyclerView) != null) {
            itemPosition = recyclerView.getAdapterPositionInRecyclerView(childViewHolder);
        }
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) parent.getLayoutManager()).mOrientation;
            int i = this.spacing;
            // Vertical: spacing goes below the item; otherwise it goes to the right.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Example: with 5 items, positions 0 to 3 get bottom spacing and position 4 gets
                // none.
                if (itemPosition != count - 1) {
                    outRect.set(0, 0, 0, i);
                    return;
                }
                return;
            }
            // Horizontal lists put the gap on the right edge, again skipping the last item.
            if (itemPosition != count - 1) {
                outRect.set(0, 0, i, 0);
            }
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int orientation = ((LinearLayoutManager) parent.getLayoutManager()).mOrientation;
        Paint paint = this.dividerPaint;
        int i = this.spacing;
        if (orientation == LinearLayoutManager.VERTICAL) {
            int childCount = parent.getChildCount();
            int paddingLeft = parent.getPaddingLeft();
            // Strips span the parent's width inside its left and right padding.
            int width = parent.getWidth() - parent.getPaddingRight();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = parent.getChildAt(i2);
                ViewGroup.MarginLayoutParams param = (LayoutParams) childAt.getLayoutParams();
                int bottom = childAt.getBottom() + param.bottomMargin;
                // Example: a child bottom of 200, a bottom margin of 8 and spacing 4 give a strip
                // from y=208 to y=212. Every attached child gets a strip, the last included.
                c.drawRect(paddingLeft, bottom, width, bottom + i, paint);
            }
            return;
        }
        int childCount2 = parent.getChildCount();
        int paddingTop = parent.getPaddingTop();
        int height = parent.getHeight() - parent.getPaddingBottom();
        for (int i3 = 0; i3 < childCount2; i3++) {
            View childAt2 = parent.getChildAt(i3);
            ViewGroup.MarginLayoutParams param2 = (LayoutParams) childAt2.getLayoutParams();
            int right = childAt2.getRight() + param2.rightMargin;
            // The horizontal case mirrors the vertical one: from x=right to right+spacing, within
            // the top and bottom padding.
            c.drawRect(right, paddingTop, right + i, height, paint);
        }
    }
}
