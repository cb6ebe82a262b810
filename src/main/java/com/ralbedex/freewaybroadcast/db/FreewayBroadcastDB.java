/*
 * Abstract Room database that exposes one DAO for videos and one for favourite stations.
 */
package com.ralbedex.freewaybroadcast.db;

import A0.RoomDatabase;

import dao.FavoriteStationDao;
import dao.VideoDao;

public abstract class FreewayBroadcastDB extends RoomDatabase {
    public abstract VideoDao getVideoDao();

    public abstract FavoriteStationDao getFavoriteStationDao();
}
