// Stand-in for androidx.core's WindowInsetsCompat: wraps the framework WindowInsets
package androidx.core.view;

import android.os.Build;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return mImpl.insets;
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        // typeMask uses the framework's WindowInsets.Type bits (7 = status, navigation and caption bars)
        public Insets getInsets(int typeMask) {
            if (Build.VERSION.SDK_INT >= 30) {
                android.graphics.Insets i = insets.getInsets(typeMask);
                return Insets.of(i.left, i.top, i.right, i.bottom);
            }
            // Below API 30 the mask is ignored and all system-window insets come back, while the
            // library works out each requested type.
            return Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }
}
