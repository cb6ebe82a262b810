/*
 * Writes each VideoEntity as one videos row through the connection's db. It runs one statement per
 * video, in array order.
 */
package app.db.video;

import dao.VideoDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a city's videos, replacing rows with the same video_id, since every refresh downloads
 * the same cameras again (kind 2, the only kind used).
 */
public final class VideoInsertTask implements Function1<I0.SQLiteConnection, Unit> {
    public final VideoEntity[] videos;

    public VideoInsertTask(VideoDao dao, int kind, VideoEntity[] videos) {
        this.videos = videos;
    }

    @Override
    public Unit invoke(I0.SQLiteConnection connection) {
        // An empty array writes nothing. A statement that throws ends the loop at that video.
        for (VideoEntity video : videos) {
            // OR REPLACE removes a row that clashes on a unique key before inserting, so a camera
            // that is downloaded again takes its old row's place instead of failing.
            connection.db.execSQL(
                "INSERT OR REPLACE INTO videos (`video_id`,`url`,`status`,`comment`,`road_id`,`road_start_id`,`road_end_id`,`latitude`,`longitude`,`city`) VALUES (?,?,?,?,?,?,?,?,?,?)",
                new Object[] {video.getVideoId(), video.getUrl(), video.getStatus(), video.getComment(), video.getRoadId(),
                    video.getRoadStartId(), video.getRoadEndId(), video.getLatitude(), video.getLongitude(), video.getCity()});
        }
        return Unit.INSTANCE;
    }
}
