// Stand-in for androidx.recyclerview's LinearLayoutManager: items in one column, top to bottom (the app's lists are all vertical)
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    /**
     * Never read: items always stack vertically, where the library lays out a row for HORIZONTAL.
     */
    public int mOrientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    // Items side by side in each row (GridLayoutManager's columns)
    int getColumns() {
        return 1;
    }

    private static int decoratedWidth(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + params.mDecorInsets.left + params.mDecorInsets.right + params.leftMargin + params.rightMargin;
    }

    private static int decoratedHeight(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + params.mDecorInsets.top + params.mDecorInsets.bottom + params.topMargin + params.bottomMargin;
    }

    @Override
    void measureChildren(int widthSpec, int heightSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int columns = getColumns();
        int cellSpec = columns == 1 ? widthSpec : View.MeasureSpec.makeMeasureSpec(
                Math.max(0, View.MeasureSpec.getSize(widthSpec) - paddingH) / columns + paddingH, View.MeasureSpec.EXACTLY);
        int width = 0;
        int height = 0;
        int lineSize = 0;
        // Every child is measured, not only those on screen as in the library, so the content
        // height covers the whole list.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int usedH = insets.left + insets.right + params.leftMargin + params.rightMargin;
            int usedV = insets.top + insets.bottom + params.topMargin + params.bottomMargin;
            child.measure(ViewGroup.getChildMeasureSpec(cellSpec, paddingH + usedH, params.width),
                    ViewGroup.getChildMeasureSpec(unspecified, usedV, params.height));
            lineSize = Math.max(lineSize, decoratedHeight(child));
            width = Math.max(width, decoratedWidth(child) * Math.min(columns, getChildCount()));
            if (i % columns == columns - 1 || i == getChildCount() - 1) {
                height += lineSize;
                lineSize = 0;
            }
        }
        mRecyclerView.contentWidth = width + paddingH;
        mRecyclerView.contentHeight = height + getPaddingTop() + getPaddingBottom();
    }

    @Override
    void layoutChildren() {
        int columns = getColumns();
        // Integer division drops the remainder: 100 pixels over 3 columns gives 33 each and one
        // spare pixel, which the library spreads over the spans.
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int y = getPaddingTop();
        int lineSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % columns) * cellWidth + params.mDecorInsets.left + params.leftMargin;
            int top = y + params.mDecorInsets.top + params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            lineSize = Math.max(lineSize, decoratedHeight(child));
            if (i % columns == columns - 1) {
                y += lineSize;
                lineSize = 0;
            }
        }
    }
}
