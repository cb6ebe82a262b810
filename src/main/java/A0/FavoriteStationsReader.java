/*
 * Loads every favorite_stations row, whatever its roadCode, and builds the array through
 * RoadFavoritesQuery.readAll, so both favourite queries build StationData the same way.
 */
package A0;

import android.database.Cursor;

import app.db.video.StationData;
import app.query.RoadFavoritesQuery;

import kotlin.jvm.functions.Function1;

/**
 * Reads every favourite, for the selector's favourites tab (kind 2, the only kind used).
 */
public final class FavoriteStationsReader implements Function1<I0.SQLiteConnection, StationData[]> {
    public FavoriteStationsReader(int kind) {}

    @Override
    public StationData[] invoke(I0.SQLiteConnection connection) {
        // The cursor closes only after readAll has copied every row out of it.
        try (Cursor cursor = connection.db.rawQuery("SELECT * FROM favorite_stations", null)) {
            return RoadFavoritesQuery.readAll(cursor);
        }
    }
}
