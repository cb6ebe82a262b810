// Stand-in for androidx.drawerlayout's DrawerLayout: a FrameLayout whose child with a start/end layout_gravity is the drawer, shown when open
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Drawers start closed
        if (drawerGravity(child) != 0) {
            // Closed drawers are GONE here, while the library keeps them laid out off screen.
            child.setVisibility(GONE);
        }
    }

    // Gravity.LEFT or Gravity.RIGHT for a drawer, 0 for content
    private int drawerGravity(int gravity) {
        int side = gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    private int drawerGravity(View child) {
        return drawerGravity(((LayoutParams) child.getLayoutParams()).gravity);
    }

    private View findDrawer(int gravity) {
        int side = drawerGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            if (side != 0 && drawerGravity(getChildAt(i)) == side) {
                return getChildAt(i);
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
    }

    public boolean isDrawerOpen(int gravity) {
        // Throws when no drawer matches, where the library returns false.
        return findDrawer(gravity).getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() != VISIBLE) {
            // Opens at once by visibility; the library slides the drawer in, reporting
            // intermediate offsets and state changes before onDrawerOpened.
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onDrawerSlide(drawer, 1f);
                listeners.get(i).onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onDrawerSlide(drawer, 0f);
                listeners.get(i).onDrawerClosed(drawer);
            }
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
