/*
 * Concrete database class supplying what the Room base needs: an invalidation tracker over the
 * videos and favorite_stations tables, a schema delegate, and empty migration and type converter
 * metadata. Each DAO is created lazily on first request and then reused. Double-checked locking on
 * volatile fields ensures that concurrent callers all receive the same instance.
 */
package com.ralbedex.freewaybroadcast.db;

import A0.RoomOpenDelegate;
import A0.InvalidationTracker;

import dao.FavoriteStationDao;
import dao.VideoDao;
import app.db.video.VideoDbSchema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FreewayBroadcastDB_Impl extends FreewayBroadcastDB {
    /**
     * Volatile so that the unsynchronized first read in the getter sees a fully constructed DAO
     * published by another thread.
     */
    public volatile VideoDao videoDao;

    public volatile FavoriteStationDao favoriteStationDao;

    // Invalidation tracker over the database tables
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning there are no shadow tables and no views; only the two named
        // tables are watched for changes.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] {"videos", "favorite_stations"});
    }

    // Schema and open callbacks
    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new VideoDbSchema(this);
    }

    // Auto migrations (none)
    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        return new ArrayList<>();
    }

    // Required auto migration specs (none)
    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    // Required type converters per DAO (none)
    @Override
    public final Map getRequiredTypeConverterClasses() {
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // Each DAO maps to an empty list, declaring that neither needs a type converter.
        typeConvertersMap.put(VideoDao.class, Collections.EMPTY_LIST);
        typeConvertersMap.put(FavoriteStationDao.class, Collections.EMPTY_LIST);
        return typeConvertersMap;
    }

    @Override
    public final FavoriteStationDao getFavoriteStationDao() {
        if (favoriteStationDao != null) {
            return favoriteStationDao;
        } else {
            // The second null check inside the lock stops two threads that both saw null from
            // building two separate DAOs.
            synchronized(this) {
                if(favoriteStationDao == null) {
                    favoriteStationDao = new FavoriteStationDao(this);
                }
                return favoriteStationDao;
            }
        }
    }

    @Override
    public final VideoDao getVideoDao() {
        if (videoDao != null) {
            return videoDao;
        } else {
            synchronized(this) {
                if(videoDao == null) {
                    videoDao = new VideoDao(this);
                }
                return videoDao;
            }
        }
    }
}
