/*
 * Holds only the database handle that the favourite-station statements run against. The
 * constructor takes the generated FreewayBroadcastDB_Impl but keeps it as a RoomDatabase.
 */
package dao;

import A0.RoomDatabase;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;

/**
 * Access to the favorite_stations table; its statements are the query and action objects run on
 * the database (RoadFavoritesQuery, A0.FavoriteStationsReader, InsertFavoriteAction, DeleteFavoriteAction).
 */
public final class FavoriteStationDao {
    public final RoomDatabase database;

    public FavoriteStationDao(FreewayBroadcastDB_Impl database) {
        this.database = database;
    }
}
