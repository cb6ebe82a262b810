/*
 * Coroutine context element stored under the key of kotlinx's CoroutineName. Its name is fixed by
 * the constructor, and equality, hashing and text form all depend only on that name, so any two
 * instances compare equal. Because the key is shared, adding this element to a context replaces
 * any CoroutineName already there.
 */
package app.coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineName;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineNameElement extends AbstractCoroutineContextElement {
    public static final CoroutineName.Key key = CoroutineName.Key;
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
        CoroutineNameElement coroutineNameElement = (CoroutineNameElement) obj;
        return Intrinsics.areEqual(this.name, coroutineNameElement.name);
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
