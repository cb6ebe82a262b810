// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: made for a view and handed to WindowInsetsControllerCompat; the keyboard is never shown or hidden here
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    public SoftwareKeyboardControllerCompat(View view) {
    }
}
