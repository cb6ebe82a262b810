// Stand-in for androidx.appcompat's AppCompatDelegate: the activity's window and its framework action bar
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.Window;

public class AppCompatDelegate {
    public final Activity activity;
    public final Window window;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    /**
     * Reads the framework ActionBar here; AppCompat's delegate uses its own support action bar.
     */
    public Context getActionBarThemedContext() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    public void setActionBarDescription(int contentDescriptionRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescriptionRes);
        }
    }

    public void closePanel(Menu menu) {
        activity.closeOptionsMenu();
    }
}
