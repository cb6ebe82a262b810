/*
 * Deletes favorite_stations rows through the connection's db, matching both the section index and
 * the roadCode.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes a road's favourite at a section index.
 */
public final class DeleteFavoriteAction implements Function1<I0.SQLiteConnection, Unit> {
    public final int index;
    public final String roadCode;

    public DeleteFavoriteAction(int index, String roadCode) {
        this.index = index;
        this.roadCode = roadCode;
    }

    @Override
    public Unit invoke(I0.SQLiteConnection connection) {
        // index is backquoted because INDEX is an SQL keyword. When no row matches, nothing is
        // deleted and no error is raised.
        connection.db.execSQL("DELETE FROM favorite_stations WHERE `index` = ? AND roadCode = ?", new Object[] {index, roadCode});
        return Unit.INSTANCE;
    }
}
