// Stand-in for androidx.sqlite's SQLiteConnection: one open framework SQLiteDatabase.
package I0;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteConnection {
    public final SQLiteDatabase db;

    public SQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }
}
