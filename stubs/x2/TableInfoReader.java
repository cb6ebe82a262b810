// Stand-in for androidx.room's TableInfo.read: reads a table's layout from the database.
package x2;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;

public final class TableInfoReader {
    // Indices are not read (null), so TableInfo.equals leaves them out.
    public static G0.TableInfo read(I0.SQLiteConnection connection, String tableName) {
        HashMap<String, G0.Column> columns = new HashMap<>();
        try (Cursor cursor = connection.db.rawQuery("PRAGMA table_info(`" + tableName + "`)", null)) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new G0.Column(cursor.getInt(cursor.getColumnIndexOrThrow("pk")), 2, name,
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0));
            }
        }
        HashSet<String> foreignKeys = new HashSet<>();
        // Each row becomes its own entry and ON DELETE/ON UPDATE are skipped, unlike Room, which
        // merges a composite key's rows by id into one foreign key with its actions.
        try (Cursor cursor = connection.db.rawQuery("PRAGMA foreign_key_list(`" + tableName + "`)", null)) {
            while (cursor.moveToNext()) {
                foreignKeys.add(cursor.getString(cursor.getColumnIndexOrThrow("table")) + "("
                        + cursor.getString(cursor.getColumnIndexOrThrow("from")) + "->"
                        + cursor.getString(cursor.getColumnIndexOrThrow("to")) + ")");
            }
        }
        return new G0.TableInfo(tableName, columns, foreignKeys, null);
    }
}
