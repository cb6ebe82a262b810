// Stand-in for androidx.room's Room.databaseBuilder(context, class, name) and its build().
package I3;

import android.content.Context;

public final class RoomDatabaseBuilder {
    private final Context context;
    private final Class klass;
    private final String name;

    private RoomDatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public static RoomDatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new RoomDatabaseBuilder(context, klass, name);
    }

    // Creates the generated <class>_Impl; the database opens on its first use.
    public A0.RoomDatabase build() {
        A0.RoomDatabase database;
        try {
            database = (A0.RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
        }
        // Only the context and name reach init here; Room's builder also passes on the migrations,
        // callbacks and other settings it was given.
        database.init(context, name);
        return database;
    }
}
