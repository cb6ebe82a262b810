/*
 * Creates, drops and checks the two-table schema of the video database, along with a bookkeeping
 * table that holds one identity row. The constructor hands the version number and two hash strings
 * to the open delegate base class and keeps the owning database, which onOpen calls back for each
 * opened connection. createAllTables and onValidateSchema describe the same columns in two forms,
 * so a column change made in one must be repeated in the other or validation fails.
 * onValidateSchema checks videos before favorite_stations and stops at the first mismatch.
 */
package app.db.video;

import A0.ValidationResult;
import A0.RoomOpenDelegate;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Describes schema version 1 of the database: the two tables created in createAllTables, dropped
 * in dropAllTables and compared in onValidateSchema.
 */
public final class VideoDbSchema extends RoomOpenDelegate {
    /**
     * Owning database; only onOpen uses it, to pass each opened connection to
     * internalInitInvalidationTracker.
     */
    public final FreewayBroadcastDB_Impl database;

    public VideoDbSchema(FreewayBroadcastDB_Impl db) {
        // The first hash string must stay identical to the identity hash written into
        // room_master_table in createAllTables. A schema change means updating both, together with
        // the table layouts in onValidateSchema.
        super(1, "c165735cd6beb19433e0a331587dd7f7", "3f256d62407e0d99ab00b75ca31c60ce");
        database = db;
    }

    @Override
    public final void createAllTables(I0.SQLiteConnection db) {
        // IF NOT EXISTS makes this a no-op for a table that already exists, so it never alters the
        // columns of an older videos table.
        v2.DBUtil.execSQL(db,
            "CREATE TABLE IF NOT EXISTS `videos` (`video_id` TEXT NOT NULL, `url` TEXT NOT NULL, `status` INTEGER NOT NULL, `comment` TEXT NOT NULL, `road_id` TEXT NOT NULL, `road_start_id` TEXT NOT NULL, `road_end_id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `city` INTEGER NOT NULL, PRIMARY KEY(`video_id`))"
        );
        // index is quoted with backticks because INDEX is an SQL keyword; AUTOINCREMENT makes
        // SQLite never reuse an id after rows are deleted.
        v2.DBUtil.execSQL(db,
            "CREATE TABLE IF NOT EXISTS `favorite_stations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roadCode` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL)"
        );
        v2.DBUtil.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the single identity row on every run
        // instead of adding another one.
        v2.DBUtil.execSQL(db,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c165735cd6beb19433e0a331587dd7f7')"
        );
    }

    @Override
    public final void dropAllTables(I0.SQLiteConnection db) {
        // Only the two data tables are dropped; room_master_table and its identity row stay until
        // createAllTables replaces the row.
        v2.DBUtil.execSQL(db, "DROP TABLE IF EXISTS `videos`");
        v2.DBUtil.execSQL(db, "DROP TABLE IF EXISTS `favorite_stations`");
    }

    @Override
    public final void onCreate(I0.SQLiteConnection db) {}

    @Override
    public final void onOpen(I0.SQLiteConnection db) {
        database.internalInitInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(I0.SQLiteConnection db) {}

    @Override
    public final void onPreMigrate(I0.SQLiteConnection db) {
        // Runs before any migration step, and onPostMigrate is empty, so this class recreates
        // nothing afterwards.
        v2.DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares the expected table layouts with the ones found in the database.
    @Override
    public final ValidationResult onValidateSchema(I0.SQLiteConnection db) {
        // Each entry mirrors a column of the CREATE statement in createAllTables. video_id, the
        // primary key, is the only entry with 1 as first argument, and every entry carries true to
        // match NOT NULL.
        HashMap videoColumns = new HashMap(10);
        videoColumns.put("video_id", new G0.Column(1, 1, "video_id", "TEXT", null, true));
        videoColumns.put("url", new G0.Column(0, 1, "url", "TEXT", null, true));
        videoColumns.put("status", new G0.Column(0, 1, "status", "INTEGER", null, true));
        videoColumns.put("comment", new G0.Column(0, 1, "comment", "TEXT", null, true));
        videoColumns.put("road_id", new G0.Column(0, 1, "road_id", "TEXT", null, true));
        videoColumns.put("road_start_id", new G0.Column(0, 1, "road_start_id", "TEXT", null, true));
        videoColumns.put("road_end_id", new G0.Column(0, 1, "road_end_id", "TEXT", null, true));
        videoColumns.put("latitude", new G0.Column(0, 1, "latitude", "REAL", null, true));
        videoColumns.put("longitude", new G0.Column(0, 1, "longitude", "REAL", null, true));
        videoColumns.put("city", new G0.Column(0, 1, "city", "INTEGER", null, true));
        // These sets are empty because neither CREATE statement declares foreign keys or indices;
        // adding one there means adding it here too.
        HashSet videoForeignKeys = new HashSet(0);
        HashSet videoIndices = new HashSet(0);
        G0.TableInfo videoInfo = new G0.TableInfo("videos", videoColumns, videoForeignKeys, videoIndices);
        G0.TableInfo videoFound = x2.TableInfoReader.read(db, "videos");
        // A mismatch returns at once with both layouts in the message, so favorite_stations is not
        // checked while videos is wrong.
        if (!videoInfo.equals(videoFound)) {
            return new ValidationResult(false,
                "videos(com.ralbedex.freewaybroadcast.db.Video).\n Expected:\n" + videoInfo + "\n Found:\n" + videoFound
            );
        }
        HashMap favoritesFetch = new HashMap(4);
        // id, the INTEGER primary key, is the only favorite_stations entry with 1 as first
        // argument, following the same pattern as video_id.
        favoritesFetch.put("id", new G0.Column(1, 1, "id", "INTEGER", null, true));
        favoritesFetch.put("roadCode", new G0.Column(0, 1, "roadCode", "TEXT", null, true));
        favoritesFetch.put("index", new G0.Column(0, 1, "index", "INTEGER", null, true));
        favoritesFetch.put("name", new G0.Column(0, 1, "name", "TEXT", null, true));
        HashSet favoritesForeignKeys = new HashSet(0);
        HashSet favoritesFetchIndices = new HashSet(0);
        G0.TableInfo favoritesInfo = new G0.TableInfo("favorite_stations", favoritesFetch, favoritesForeignKeys, favoritesFetchIndices);
        G0.TableInfo favoritesFetchFetch = x2.TableInfoReader.read(db, "favorite_stations");
        if (!favoritesInfo.equals(favoritesFetchFetch)) {
            return new ValidationResult(false,
                "favorite_stations(com.ralbedex.freewaybroadcast.db.FavoriteStation).\n Expected:\n" + favoritesInfo + "\n Found:\n" + favoritesFetchFetch
            );
        }
        // Reached only when both tables match; the message is null because there is nothing to
        // report.
        return new ValidationResult(true, null);
    }
}
