// Stand-in for androidx.room's RoomDatabase: opens the database through android.database.sqlite on first use.
package A0;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    private Context context;
    private String name;
    private RoomOpenDelegate delegate;
    private I0.SQLiteConnection connection;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract List getAutoMigrations(LinkedHashMap map);

    public abstract Set getRequiredAutoMigrationSpecClasses();

    public abstract Map getRequiredTypeConverterClasses();

    // Called by the builder; nothing touches the disk until the first use.
    public void init(Context context, String name) {
        this.context = context;
        this.name = name;
        this.delegate = createOpenDelegate();
    }

    // Nothing observes the tables.
    public void internalInitInvalidationTracker(I0.SQLiteConnection db) {}

    public synchronized I0.SQLiteConnection getConnection() {
        if (connection == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    I0.SQLiteConnection created = new I0.SQLiteConnection(db);
                    delegate.createAllTables(created);
                    delegate.onCreate(created);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Always throws here, where Room first tries registered migrations or a
                    // destructive fallback.
                    throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    I0.SQLiteConnection opened = new I0.SQLiteConnection(db);
                    String found = null;
                    // Throws if room_master_table is missing, where Room skips the hash check and
                    // validates the schema instead.
                    try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
                        if (cursor.moveToFirst()) {
                            found = cursor.getString(0);
                        }
                    }
                    if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
                        throw new IllegalStateException("Room cannot verify the data integrity. Expected identity hash: " + delegate.identityHash + ", found: " + found);
                    }
                    // Runs on every open here; Room validates only when the master table is
                    // missing or after migrating.
                    ValidationResult result = delegate.onValidateSchema(opened);
                    if (!result.isValid) {
                        throw new IllegalStateException("Invalid schema: " + result.expectedFoundMsg);
                    }
                    delegate.onOpen(opened);
                }
            };
            connection = new I0.SQLiteConnection(helper.getWritableDatabase());
        }
        return connection;
    }
}
