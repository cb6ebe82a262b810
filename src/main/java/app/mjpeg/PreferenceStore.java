package app.mjpeg;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;
import app.init.Initializer;

import com.ralbedex.freewaybroadcast.MyyApplication;

public final class PreferenceStore {
    public static final F4.i storeLazy = new F4.i(new Initializer(3));
    public final SharedPreferences preferences;

    /**
     * Calls AppContext.get(), so it must not run before that context is available. All instances
     * use the private "PREF" file.
     */
    public PreferenceStore() {
        MyyApplication myyApplication = MyyApplication.instance;
        Context context = AppContext.get();
        preferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
    }
}
