// Stand-in for androidx.recyclerview's RecyclerView: creates and binds a holder per item, lays them out through its LayoutManager, applies item decorations and scrolls by vertical drag
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layout;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    // Size of all items with the padding, from the last measure
    int contentWidth;
    int contentHeight;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        scrollTo(0, 0);
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (this.layout != null) {
            this.layout.mRecyclerView = null;
        }
        this.layout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        rebuild();
    }

    // Items change without animation
    public void setItemAnimator(ItemAnimator itemAnimator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public static ViewHolder getChildViewHolderInt(View child) {
        return child == null || !(child.getLayoutParams() instanceof LayoutParams) ? null : ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.mOwnerRecyclerView == this ? holder.mPosition : NO_POSITION;
    }

    // One child per item, in adapter order; shown only with both an adapter and a layout manager
    private void rebuild() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                holder.mOwnerRecyclerView = null;
                holder.mPosition = NO_POSITION;
            }
        }
        removeAllViews();
        if (adapter != null && layout != null) {
            int count = adapter.getItemCount();
            // Creates and binds a holder for every item at once; the library builds only visible
            // items and reuses holders from a pool.
            for (int position = 0; position < count; position++) {
                addHolder(position);
            }
        }
        requestLayout();
        invalidate();
    }

    private void addHolder(int position) {
        int viewType = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
        holder.mItemViewType = viewType;
        holder.mPosition = position;
        holder.mOwnerRecyclerView = this;
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, position);
        ((LayoutParams) holder.itemView.getLayoutParams()).mViewHolder = holder;
    }

    void onItemChanged(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        ViewHolder holder = getChildViewHolderInt(getChildAt(position));
        if (holder != null && holder.mItemViewType == adapter.getItemViewType(position)) {
            adapter.onBindViewHolder(holder, position);
        } else {
            removeViewAt(position);
            addHolder(position);
        }
        requestLayout();
        invalidate();
    }

    // Sums every decoration's offsets for the child into its LayoutParams
    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        Rect insets = params.mDecorInsets;
        insets.setEmpty();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, child, this, state);
            insets.left += offsets.left;
            insets.top += offsets.top;
            insets.right += offsets.right;
            insets.bottom += offsets.bottom;
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            contentWidth = getPaddingLeft() + getPaddingRight();
            contentHeight = getPaddingTop() + getPaddingBottom();
        } else {
            layout.measureChildren(widthSpec, heightSpec);
        }
        setMeasuredDimension(resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.layoutChildren();
            layout.applyPendingScroll();
        }
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, contentWidth - getWidth())), Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        // Decorations draw only under the items; the library also calls onDrawOver after the
        // children, which ItemDecoration here lacks.
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        onTouchEvent(e);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float position = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = position;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = lastTouch - position;
                if (!dragging && Math.abs(delta) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    lastTouch = position;
                    // Scrolls only while the finger moves; the library also flings with the
                    // release velocity, which never happens here.
                    scrollBy(0, (int) delta);
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction > 0 ? getScrollY() < contentHeight - getHeight() : getScrollY() > 0;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction > 0 ? getScrollX() < contentWidth - getWidth() : getScrollX() > 0;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Only single-item changes are dispatched; insertions, removals and data-set changes are
         * not, so a new item count needs setAdapter again to rebuild.
         */
        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(observers)) {
                recyclerView.onItemChanged(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;
        int mPosition = NO_POSITION;
        int mItemViewType = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final int getBindingAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        // Offsets the item decorations ask for around this child
        public final Rect mDecorInsets = new Rect();
        ViewHolder mViewHolder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class ItemAnimator {
    }

    // Measures and places the RecyclerView's children; subclasses choose the arrangement
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private int pendingPosition = NO_POSITION;
        private int pendingOffset;

        // Measures every child and stores the content size in the RecyclerView
        abstract void measureChildren(int widthSpec, int heightSpec);

        // Places every measured child in content coordinates
        abstract void layoutChildren();

        // Scrolls so that the item's decorated start sits offset pixels inside the padding
        public void scrollToPositionWithOffset(int position, int offset) {
            pendingPosition = position;
            pendingOffset = offset;
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        void applyPendingScroll() {
            if (pendingPosition == NO_POSITION || pendingPosition >= getChildCount()) {
                // An out-of-range position stays pending and applies once enough items exist; the
                // library drops it at the next layout.
                return;
            }
            View child = getChildAt(pendingPosition);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int start = child.getTop() - params.topMargin - params.mDecorInsets.top;
            mRecyclerView.scrollTo(0, start - getPaddingTop() - pendingOffset);
            pendingPosition = NO_POSITION;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getWidth() {
            return mRecyclerView != null ? mRecyclerView.getWidth() : 0;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }
    }
}
