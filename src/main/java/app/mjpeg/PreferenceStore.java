package app.mjpeg;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.ApplicationHolder;
import app.init.Initializer;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class PreferenceStore {
    public static final Lazy storeLazy = LazyKt.lazy(new Initializer(3));
    public final SharedPreferences preferences;

    /**
     * Calls ApplicationHolder.getApplication(), so it must not run before that context is available. All instances
     * use the private "PREF" file.
     */
    public PreferenceStore() {
        Context context = ApplicationHolder.getApplication();
        preferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
    }
}
