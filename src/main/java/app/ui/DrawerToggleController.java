package app.ui;

import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralbedex.freewaybroadcast.MainActivity;

public final class DrawerToggleController implements f0.c_2 {
    public final s1.c_2 actionBarDelegate;
    public final j.f_2 drawable;
    public final DrawerLayout drawerLayout;
    public final int closeDescRes;
    public final int openDescRes;
    public boolean opened = false;

    public DrawerToggleController(MainActivity activity, DrawerLayout drawerLayout) {
        h.w_2 delegate = (h.w_2) activity.o();
        this.actionBarDelegate = new s1.c_2(17, delegate);
        this.drawerLayout = drawerLayout;

        this.openDescRes  = 2131820622;
        this.closeDescRes = 2131820621;

        this.drawable = new j.f_2(((h.w_2) this.actionBarDelegate.x).x());

        // 讀取主題屬性 index 0 的 drawable（結果未使用）
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(
                ((h.w_2) this.actionBarDelegate.x).x(), null, new int[]{2130903601}
        );
        a.getDrawable(0);
        a.recycle();
    }

    @Override
    public final void a(float slideOffset) {
        float f = Math.min(1.0f, Math.max(0.0f, slideOffset));
        setIndicatorProgress(f);
    }

    @Override
    public final void b(View drawerView) {
        setIndicatorProgress(1.0f);
        this.actionBarDelegate.x(this.closeDescRes);
    }

    @Override
    public final void c(View drawerView) {
        setIndicatorProgress(0.0f);
        this.actionBarDelegate.x(this.openDescRes);
    }

    /** 依抽屜開合程度更新箭頭圖示，必要時重繪 */
    public final void setIndicatorProgress(float progress) {
        j.f_2 drawable = this.drawable;

        if (progress == 1.0f) {
            if (!drawable.i) {
                drawable.i = true;
                drawable.invalidateSelf();
            }
        } else if (progress == 0.0f) {
            if (drawable.i) {
                drawable.i = false;
                drawable.invalidateSelf();
            }
        }

        if (drawable.j != progress) {
            drawable.j = progress;
            drawable.invalidateSelf();
        }
    }
}
