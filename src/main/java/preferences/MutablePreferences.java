/*
 * Holds preference values keyed by PreferencesKey in insertion order, together with a mutated flag
 * that, once true, makes set reject all further changes. Setting null removes the key, and a Set
 * value is copied into an unmodifiable set. Equality and hash code depend only on the map, so two
 * instances with the same entries are equal whatever their flags.
 */
package preferences;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final LinkedHashMap<PreferencesKey, Object> values;
    /**
     * AtomicBoolean, so the flag can be read safely from any thread without a lock.
     */
    public final AtomicBoolean mutated;

    public MutablePreferences(boolean mutated) {
        this(new LinkedHashMap(), mutated);
    }

    public MutablePreferences(LinkedHashMap<PreferencesKey, Object> values, boolean mutated) {
        this.values = values;
        this.mutated = new AtomicBoolean(mutated);
    }

    public final Object get(PreferencesKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return values.get(key);
    }

    public final void set(PreferencesKey key, Object newValue) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Checked before any change, removal included, so an instance with the flag set keeps its
        // entries unchanged.
        if (mutated.get())
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");

        if (newValue == null) {
            if (mutated.get())
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");

            values.remove(key);
            return;
        }

        // For example, passing a HashSet holding "a" and "b" stores an unmodifiable copy, so
        // adding "c" to the caller's set afterwards does not change the stored value.
        if (newValue instanceof Set) {
            Set unmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) newValue));
            Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(value.toSet())");
            values.put(key, unmodifiableSet);
        } else {
            values.put(key, newValue);
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            return Intrinsics.areEqual(values, ((MutablePreferences) obj).values);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return values.hashCode();
    }

    public final String toString() {
        // Renders a braced block with one line per entry, lines joined by a comma and newline, and
        // -1 meaning no limit on how many entries are shown.
        return CollectionsKt.joinToString(
                values.entrySet(),
                ",\n",
                "{\n",
                "\n}",
                -1,
                "...",
                PreferenceEntryFormatter.INSTANCE);
    }
}
