// Stand-in for a Mobile Ads start-up helper; it does nothing.
package T1;

import android.content.Context;

public final class StartupHelper {
    public StartupHelper(Context context) {
    }
}
