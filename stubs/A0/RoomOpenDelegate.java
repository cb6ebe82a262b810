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

    // createAllTables
    public abstract void a(I0.SQLiteConnection db);

    // dropAllTables
    public abstract void c(I0.SQLiteConnection db);

    // onCreate
    public abstract void r(I0.SQLiteConnection db);

    // onOpen
    public abstract void s(I0.SQLiteConnection db);

    // onPostMigrate
    public abstract void t(I0.SQLiteConnection db);

    // onPreMigrate
    public abstract void u(I0.SQLiteConnection db);

    // onValidateSchema
    public abstract ValidationResult v(I0.SQLiteConnection db);
}
