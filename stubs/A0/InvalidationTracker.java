// Stand-in for androidx.room's InvalidationTracker: nothing observes the tables in this app.
package A0;

import java.util.Map;

public final class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String[] tableNames) {}
}
