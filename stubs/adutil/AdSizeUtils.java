// Stand-in for Mobile Ads' size helper: dp to pixels.
package adutil;

import android.content.Context;
import android.util.TypedValue;

public final class AdSizeUtils {
    public static int toPixels(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
