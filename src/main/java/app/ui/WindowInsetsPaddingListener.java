package app.ui;

import R.v0_2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPaddingListener implements R.q_2 {
    public final int basePaddingTop;
    public final int basePaddingBottom;

    public WindowInsetsPaddingListener(int basePaddingTop, int basePaddingBottom) {
        this.basePaddingTop = basePaddingTop;
        this.basePaddingBottom = basePaddingBottom;
    }

    @Override
    public final v0_2 c(View view, v0_2 insets) {
        Intrinsics.checkNotNullParameter(view, "view");

        I.e_2 barInsets = insets.a.f(7);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");

        int newTopPadding = this.basePaddingTop + barInsets.b;
        int newBottomPadding = this.basePaddingBottom + barInsets.d;

        view.setPadding(
                view.getPaddingLeft(),
                newTopPadding,
                view.getPaddingRight(),
                newBottomPadding
        );

        return insets;
    }
}
