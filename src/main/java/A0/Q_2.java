package A0;

import android.database.Cursor;

import app.db.video.StationData;
import app.query.RoadFavoritesQuery;

import kotlin.jvm.functions.Function1;

/**
 * Reads every favourite, for the selector's favourites tab (kind 2, the only kind used).
 */
public final class Q_2 implements Function1<I0.a_2, StationData[]> {
    public Q_2(int kind) {}

    @Override
    public StationData[] invoke(I0.a_2 connection) {
        try (Cursor cursor = connection.db.rawQuery("SELECT * FROM favorite_stations", null)) {
            return RoadFavoritesQuery.readAll(cursor);
        }
    }
}
