// Stand-in for androidx.sqlite's SQLite.execSQL and androidx.room's DBUtil (dropFtsSyncTriggers, performBlocking).
package v2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DBUtil {
    public static void execSQL(I0.SQLiteConnection connection, String sql) {
        connection.db.execSQL(sql);
    }

    public static void dropFtsSyncTriggers(I0.SQLiteConnection connection) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = connection.db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            while (cursor.moveToNext()) {
                if (cursor.getString(0).startsWith("room_fts_content_sync_")) {
                    triggers.add(cursor.getString(0));
                }
            }
        }
        for (String trigger : triggers) {
            connection.db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
        }
    }

    // Runs block with the database's connection, inside a transaction when inTransaction is set.
    public static Object performBlocking(A0.RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        // readOnly goes unused here, unlike Room, which uses it to pick a reader or writer
        // connection and to choose a deferred or immediate transaction.
        I0.SQLiteConnection connection = database.getConnection();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        SQLiteDatabase db = connection.db;
        db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
