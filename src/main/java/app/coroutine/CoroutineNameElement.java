package app.coroutine;

import J4.a_2;

import U4.Intrinsics;

/**
 * Coroutine context element registered under the shared static key. Every instance carries the
 * same fixed name.
 */
public final class CoroutineNameElement extends a_2 {
    public static final CoroutineNameKey key = new CoroutineNameKey();
    public final String name;

    public CoroutineNameElement() {
        super(key);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineNameElement)) {
            return false;
        }
        // Equality and hashCode depend only on name, so any two instances compare equal.
        CoroutineNameElement coroutineNameElement = (CoroutineNameElement) obj;
        return Intrinsics.a(this.name, coroutineNameElement.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ')';
    }
}
