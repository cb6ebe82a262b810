// Stand-in for androidx.sqlite's SQLiteConnection: one open framework SQLiteDatabase.
package I0;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }
}
