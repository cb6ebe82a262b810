// Stand-in for androidx.browser's CustomTabsIntent: a Custom Tab is an ACTION_VIEW intent with the Custom Tabs extras
package androidx.browser.customtabs;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public static final class Builder {
        public ActivityOptions startAnimations;
        public final CustomTabColorSchemeParams.Builder mDefaultColorSchemeBuilder = new CustomTabColorSchemeParams.Builder();

        public CustomTabsIntent build() {
            // Only the session and toolbar colour extras are written here; androidx's build also
            // writes extras for its other options.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
            if (mDefaultColorSchemeBuilder.mToolbarColor != null) {
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", mDefaultColorSchemeBuilder.mToolbarColor.intValue());
            }
            return new CustomTabsIntent(intent, startAnimations != null ? startAnimations.toBundle() : null);
        }
    }
}
