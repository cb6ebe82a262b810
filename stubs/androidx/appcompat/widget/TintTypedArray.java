// Stand-in for androidx.appcompat's TintTypedArray: wraps the framework TypedArray
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintTypedArray {
    private final TypedArray wrapped;

    private TintTypedArray(TypedArray wrapped) {
        this.wrapped = wrapped;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs) {
        return new TintTypedArray(context.obtainStyledAttributes(set, attrs));
    }

    public Drawable getDrawable(int index) {
        // Read straight from the framework TypedArray, without androidx's AppCompatResources
        // lookup of the resource id.
        return wrapped.getDrawable(index);
    }

    public void recycle() {
        wrapped.recycle();
    }
}
