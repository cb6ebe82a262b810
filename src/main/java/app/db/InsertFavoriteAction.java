/*
 * Writes one StationData as a favorite_stations row through the connection's db. The dao and the
 * kind passed to the constructor are not kept.
 */
package app.db;

import app.db.video.StationData;

import dao.FavoriteStationDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a favourite; an id of 0 lets the database assign one (kind 0, the only kind used).
 */
public final class InsertFavoriteAction implements Function1<I0.SQLiteConnection, Unit> {
    public final StationData record;

    public InsertFavoriteAction(FavoriteStationDao dao, int kind, StationData record) {
        this.record = record;
    }

    @Override
    public Unit invoke(I0.SQLiteConnection connection) {
        // OR ABORT makes an insert that breaks a constraint, such as a duplicate id, throw an
        // exception and leave the existing row untouched.
        connection.db.execSQL(
            "INSERT OR ABORT INTO favorite_stations (`id`,`roadCode`,`index`,`name`) VALUES (nullif(?, 0),?,?,?)",
            new Object[] {record.getId(), record.getCode(), record.getPosition(), record.getStationName()});
        return Unit.INSTANCE;
    }
}
