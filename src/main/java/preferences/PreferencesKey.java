/*
 * Identifies a preference by its name alone. Equality, hash code and string form all come from the
 * name, so two keys built with the same name find the same map entry.
 */
package preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesKey {
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PreferencesKey)
            return Intrinsics.areEqual(name, ((PreferencesKey) obj).name);
        else
            return false;
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        return name;
    }
}
