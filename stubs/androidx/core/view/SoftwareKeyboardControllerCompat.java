// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: the view a WindowInsetsControllerCompat works for
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
