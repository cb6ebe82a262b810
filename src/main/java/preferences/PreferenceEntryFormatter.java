/*
 * A one-argument function that MutablePreferences.toString uses to render one map entry as an
 * indented line built from the key's name and the value. For example, the key "volume" with the
 * value 3 renders as "  volume = 3".
 */
package preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PreferenceEntryFormatter extends Lambda implements Function1 {
    public static final PreferenceEntryFormatter INSTANCE = new PreferenceEntryFormatter(1);

    public PreferenceEntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        return "  " + ((PreferencesKey) entry.getKey()).name + " = " + entry.getValue();
    }
}
