package dao;

import A0.F_2;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;

/**
 * Access to the favorite_stations table; its statements are the query and action objects run on
 * the database (RoadFavoritesQuery, A0.Q_2, InsertFavoriteAction, DeleteFavoriteAction).
 */
public final class FavoriteStationDao {
    // One database, read under both names.
    public final F_2 database;
    public final F_2 db;

    public FavoriteStationDao(FreewayBroadcastDB_Impl database) {
        this.database = database;
        this.db = database;
    }
}
