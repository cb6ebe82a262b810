/*
 * Queries favorite_stations for one roadCode through the connection's db and maps the rows with
 * readAll, which FavoriteStationsReader also uses.
 */
package app.query;

import android.database.Cursor;

import app.db.video.StationData;

import kotlin.jvm.functions.Function1;

/**
 * Reads the favourites of one road (kind 1, the only kind used).
 */
public final class RoadFavoritesQuery implements Function1<I0.SQLiteConnection, StationData[]> {
    public final String roadCode;

    public RoadFavoritesQuery(int kind, String roadCode) {
        this.roadCode = roadCode;
    }

    @Override
    public StationData[] invoke(I0.SQLiteConnection connection) {
        // roadCode is bound as a parameter, not pasted into the SQL. A road with no favourites
        // gives an empty array.
        try (Cursor cursor = connection.db.rawQuery("SELECT * FROM favorite_stations WHERE roadCode = ?", new String[] {roadCode})) {
            return readAll(cursor);
        }
    }

    // One StationData per row of a favorite_stations cursor.
    public static StationData[] readAll(Cursor cursor) {
        // The array is sized from getCount, and each row goes into the slot of its cursor
        // position; for example, three rows fill slots 0, 1 and 2.
        StationData[] stations = new StationData[cursor.getCount()];
        // The cursor must start before its first row. A missing column makes getColumnIndexOrThrow
        // throw IllegalArgumentException.
        while (cursor.moveToNext()) {
            stations[cursor.getPosition()] = new StationData(
                cursor.getString(cursor.getColumnIndexOrThrow("roadCode")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("index")));
        }
        return stations;
    }
}
