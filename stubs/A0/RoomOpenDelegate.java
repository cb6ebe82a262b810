// Stand-in for androidx.room's RoomOpenDelegate: the schema's version, identity hashes and callbacks.
package A0;

public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(I0.SQLiteConnection db);

    public abstract void dropAllTables(I0.SQLiteConnection db);

    public abstract void onCreate(I0.SQLiteConnection db);

    public abstract void onOpen(I0.SQLiteConnection db);

    public abstract void onPostMigrate(I0.SQLiteConnection db);

    public abstract void onPreMigrate(I0.SQLiteConnection db);

    public abstract ValidationResult onValidateSchema(I0.SQLiteConnection db);
}
