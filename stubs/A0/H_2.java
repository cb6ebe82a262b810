// Stand-in for androidx.room's RoomOpenDelegate: the schema's version, identity hashes and callbacks.
package A0;

public abstract class H_2 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public H_2(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    // createAllTables
    public abstract void a(I0.a_2 db);

    // dropAllTables
    public abstract void c(I0.a_2 db);

    // onCreate
    public abstract void r(I0.a_2 db);

    // onOpen
    public abstract void s(I0.a_2 db);

    // onPostMigrate
    public abstract void t(I0.a_2 db);

    // onPreMigrate
    public abstract void u(I0.a_2 db);

    // onValidateSchema
    public abstract G_2 v(I0.a_2 db);
}
