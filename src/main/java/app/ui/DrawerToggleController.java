/*
 * Keeps the action bar's arrow drawable and accessibility description in step with a DrawerLayout.
 * Slide events move the arrow's progress, while open and close events pin it to an end and swap
 * the description. Every path goes through setIndicatorProgress, which only touches the drawable
 * when a value actually changes.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralbedex.freewaybroadcast.MainActivity;

public final class DrawerToggleController implements DrawerLayout.DrawerListener {
    public final AppCompatDelegate actionBarDelegate;
    public final DrawerArrowDrawable drawable;
    public final DrawerLayout drawerLayout;
    public final int closeDescRes;
    public final int openDescRes;
    public boolean opened = false;

    public DrawerToggleController(MainActivity activity, DrawerLayout drawerLayout) {
        AppCompatDelegate delegate = activity.getDelegate();
        this.actionBarDelegate = delegate;
        this.drawerLayout = drawerLayout;

        // While the drawer is closed the description uses openDescRes, and while it is open
        // closeDescRes, because each names the action a tap would take.
        this.openDescRes  = 2131820622;
        this.closeDescRes = 2131820621;

        this.drawable = new DrawerArrowDrawable(this.actionBarDelegate.getActionBarThemedContext());

        // 讀取主題屬性 index 0 的 drawable（結果未使用）
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(
                this.actionBarDelegate.getActionBarThemedContext(), null, new int[]{2130903601}
        );
        a.getDrawable(0);
        a.recycle();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Offsets are clamped to 0..1, so an overshoot such as 1.2 is drawn as 1.
        float f = Math.min(1.0f, Math.max(0.0f, slideOffset));
        setIndicatorProgress(f);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        setIndicatorProgress(1.0f);
        this.actionBarDelegate.setActionBarDescription(this.closeDescRes);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        setIndicatorProgress(0.0f);
        this.actionBarDelegate.setActionBarDescription(this.openDescRes);
    }

    /** 依抽屜開合程度更新箭頭圖示，必要時重繪 */
    public final void setIndicatorProgress(float progress) {
        DrawerArrowDrawable drawable = this.drawable;

        // The mirror flag flips only at the ends: reaching 1 sets it and reaching 0 clears it.
        // Values in between keep whichever end was last reached, so the arrow turns one way while
        // opening and the other way while closing.
        if (progress == 1.0f) {
            if (!drawable.mVerticalMirror) {
                drawable.mVerticalMirror = true;
                drawable.invalidateSelf();
            }
        } else if (progress == 0.0f) {
            if (drawable.mVerticalMirror) {
                drawable.mVerticalMirror = false;
                drawable.invalidateSelf();
            }
        }

        // A redraw is requested only when progress really changes, so repeated identical slide
        // events cause no extra invalidation.
        if (drawable.mProgress != progress) {
            drawable.mProgress = progress;
            drawable.invalidateSelf();
        }
    }
}
