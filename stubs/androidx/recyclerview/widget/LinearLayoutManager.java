// Stand-in for androidx.recyclerview's LinearLayoutManager: items in one column (VERTICAL) or one row (HORIZONTAL), optionally in reverse
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public int mOrientation;
    public boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.mOrientation = orientation;
        this.mReverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    // Items side by side across a vertical list (GridLayoutManager's columns)
    int getColumns() {
        return 1;
    }

    private View childInOrder(int index) {
        return getChildAt(mReverseLayout ? getChildCount() - 1 - index : index);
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
        int paddingV = getPaddingTop() + getPaddingBottom();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int columns = getColumns();
        int cellSpec = columns == 1 ? widthSpec : View.MeasureSpec.makeMeasureSpec(
                Math.max(0, View.MeasureSpec.getSize(widthSpec) - paddingH) / columns + paddingH, View.MeasureSpec.EXACTLY);
        int along = 0;
        int across = 0;
        int lineSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = childInOrder(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            int usedH = insets.left + insets.right + params.leftMargin + params.rightMargin;
            int usedV = insets.top + insets.bottom + params.topMargin + params.bottomMargin;
            if (mOrientation == VERTICAL) {
                child.measure(ViewGroup.getChildMeasureSpec(cellSpec, paddingH + usedH, params.width),
                        ViewGroup.getChildMeasureSpec(unspecified, usedV, params.height));
                lineSize = Math.max(lineSize, decoratedHeight(child));
                across = Math.max(across, decoratedWidth(child) * Math.min(columns, getChildCount()));
                if (i % columns == columns - 1 || i == getChildCount() - 1) {
                    along += lineSize;
                    lineSize = 0;
                }
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(unspecified, usedH, params.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, paddingV + usedV, params.height));
                along += decoratedWidth(child);
                across = Math.max(across, decoratedHeight(child));
            }
        }
        mRecyclerView.contentWidth = (mOrientation == VERTICAL ? across : along) + paddingH;
        mRecyclerView.contentHeight = (mOrientation == VERTICAL ? along : across) + paddingV;
    }

    @Override
    void layoutChildren() {
        int columns = getColumns();
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = childInOrder(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = params.mDecorInsets;
            if (mOrientation == VERTICAL) {
                x = getPaddingLeft() + (i % columns) * cellWidth;
            }
            int left = x + insets.left + params.leftMargin;
            int top = y + insets.top + params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (mOrientation == VERTICAL) {
                lineSize = Math.max(lineSize, decoratedHeight(child));
                if (i % columns == columns - 1) {
                    y += lineSize;
                    lineSize = 0;
                }
            } else {
                x += decoratedWidth(child);
            }
        }
    }
}
