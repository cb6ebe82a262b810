package preferences;

import T4.l_2;

import U4.i;

import U4.h_2;

import java.util.Map;

/**
 * Renders one preference entry for MutablePreferences.toString.
 */
public final class PreferenceEntryFormatter extends i implements l_2 {
    public static final PreferenceEntryFormatter INSTANCE = new PreferenceEntryFormatter(1);

    public PreferenceEntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object obj) {
        // Expects a Map.Entry keyed by PreferencesKey; other types throw ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        h_2.e(entry, "entry");
        // Key "theme" with value 2 gives "  theme = 2".
        return "  " + ((PreferencesKey) entry.getKey()).name + " = " + entry.getValue();
    }
}
