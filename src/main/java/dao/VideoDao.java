/*
 * Reads camera rows from the videos table through a blocking database call. findVideos builds its
 * query as a function of a connection, passes it to v2.DBUtil.performBlocking and casts the result
 * back to the array.
 */
package dao;

import A0.RoomDatabase;

import android.database.Cursor;

import app.db.video.VideoEntity;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;

import kotlin.jvm.functions.Function1;

/**
 * Access to the videos table.
 */
public final class VideoDao {
    public final RoomDatabase database;

    public VideoDao(FreewayBroadcastDB_Impl database) {
        this.database = database;
    }

    // The cameras of roadId and of otherRoadId (an empty string matches no road).
    public final VideoEntity[] findVideos(String roadId, String otherRoadId) {
        Function1<I0.SQLiteConnection, VideoEntity[]> query = connection -> {
            try (Cursor cursor = connection.db.rawQuery("SELECT * FROM videos WHERE road_id = ? OR road_id = ?",
                    new String[] {roadId, otherRoadId})) {
                // The array is sized from the row count, and each row is stored at its cursor
                // position, so the array has no gaps and zero rows give an empty array. No ORDER
                // BY is given, so row order is whatever SQLite returns. Passing the same road
                // twice returns each row once, because the WHERE clause uses OR.
                VideoEntity[] videos = new VideoEntity[cursor.getCount()];
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing; the try-with-resources block still closes the cursor.
                    videos[cursor.getPosition()] = new VideoEntity(
                        cursor.getString(cursor.getColumnIndexOrThrow("video_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                        cursor.getString(cursor.getColumnIndexOrThrow("comment")),
                        cursor.getString(cursor.getColumnIndexOrThrow("road_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("road_start_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("road_end_id")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                        cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("city")));
                }
                return videos;
            }
        };
        return (VideoEntity[]) v2.DBUtil.performBlocking(database, true, false, query);
    }
}
