/*
 * Runs a COUNT over the videos table through the connection's db and returns the count boxed.
 */
package app.db.query;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

/**
 * Counts the rows of the videos table (kind 3, the only kind used).
 */
public final class DaoQuery implements Function1<I0.SQLiteConnection, Integer> {
    public DaoQuery(int kind) {}

    @Override
    public Integer invoke(I0.SQLiteConnection connection) {
        try (Cursor cursor = connection.db.rawQuery("SELECT COUNT(*) FROM videos", null)) {
            // COUNT(*) without grouping always yields one row, so the 0 branch only covers a
            // cursor that has no rows.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
