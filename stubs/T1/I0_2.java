// Stand-in for a Mobile Ads start-up helper; it does nothing.
package T1;

import android.content.Context;

public final class I0_2 {
    public I0_2(Context context) {
    }
}
