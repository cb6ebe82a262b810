package com.ralbedex.freewaybroadcast.db;

import A0.F_2;

import dao.FavoriteStationDao;
import dao.VideoDao;

/**
 * Database holding videos and favorite stations; its DAOs are supplied by FreewayBroadcastDB_Impl.
 */
public abstract class FreewayBroadcastDB extends F_2 {
    public abstract VideoDao getVideoDao();

    public abstract FavoriteStationDao getFavoriteStationDao();
}
