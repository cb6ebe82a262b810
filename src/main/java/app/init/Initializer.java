/*
 * One Function0 class that serves several lazy holders; the kind given at construction picks which
 * value it builds.
 */
package app.init;

import app.mjpeg.HttpClientHolder;
import app.mjpeg.JsonHolder;
import app.mjpeg.PreferenceStore;

import kotlin.jvm.functions.Function0;

// Builds the value of a lazy holder: 1 the shared Gson, 2 the HTTP client, 3 the preference store.
public final class Initializer implements Function0<Object> {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 or 2, such as 0 or 3, falls to default and gets a new
        // PreferenceStore on every call.
        switch (this.kind) {
            case 1:
                return JsonHolder.JSON;
            case 2:
                return HttpClientHolder.createClient();
            default:
                return new PreferenceStore();
        }
    }
}
