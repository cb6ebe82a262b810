// Stand-in for androidx.room's InvalidationTracker: nothing observes the tables in this app.
package A0;

import java.util.Map;

public final class k_2 {
    public k_2(F_2 database, Map shadowTablesMap, Map viewTables, String[] tableNames) {}
}
