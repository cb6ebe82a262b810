// Stand-in for Lottie's Logger.
package v1;

import android.util.Log;

public final class Logs {
    public static Logs get() {
        return new Logs();
    }

    /**
     * Always writes to logcat, unlike Lottie, whose logger can be replaced.
     */
    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }
}
