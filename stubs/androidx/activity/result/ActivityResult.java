// Stand-in for androidx.activity's ActivityResult: what StartActivityForResult hands to its callback (no caller reads it)
package androidx.activity.result;

public final class ActivityResult {
}
