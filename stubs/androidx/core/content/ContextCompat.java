// Stand-in for androidx.core's ContextCompat: colour and permission lookups handed on to the framework Context
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        // Framework Context.getColor needs API 23; the library also serves older releases.
        return context.getColor(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
