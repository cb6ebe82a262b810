/*
 * Insets listener that pads a view by the current bar insets on top of its original top and bottom
 * padding, keeping the left and right padding as they are.
 */
package app.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int basePaddingTop;
    public final int basePaddingBottom;

    public WindowInsetsPaddingListener(int basePaddingTop, int basePaddingBottom) {
        this.basePaddingTop = basePaddingTop;
        this.basePaddingBottom = basePaddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");

        Insets barInsets = insets.mImpl.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");

        // The base values come from the constructor and not from the view, so repeated dispatches
        // do not stack: base 16 plus inset 24 gives 40 every time.
        int newTopPadding = this.basePaddingTop + barInsets.top;
        int newBottomPadding = this.basePaddingBottom + barInsets.bottom;

        view.setPadding(
                view.getPaddingLeft(),
                newTopPadding,
                view.getPaddingRight(),
                newBottomPadding
        );

        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
