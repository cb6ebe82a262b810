/*
 * Checks the rules behind the app's stored data. It covers the hex SHA-256 of HashUtils and the
 * AES payload that Payload.unwrap opens. It runs the video and favourite-station queries through
 * v2.DBUtil.performBlocking on the app's database. It also checks that a failed city list leaves
 * the update card shown without saving an update time or any camera.
 */
package com.ralbedex.freewaybroadcast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import A0.RoomDatabase;
import A0.FavoriteStationsReader;
import app.db.DeleteFavoriteAction;
import app.db.InsertFavoriteAction;
import app.db.video.StationData;
import app.db.video.VideoEntity;
import app.db.video.VideoInsertTask;
import app.query.RoadFavoritesQuery;
import app.ui.AppState;
import app.ui.HashUtils;
import app.ui.Payload;
import app.ui.RecordQuery;
import dao.VideoDao;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StoreRulesTest extends AppTestBase {
    @Test
    public void payloadAndHash() throws Exception {
        // The first value is the standard SHA-256 test vector for "abc", so hash returns the
        // digest as 64 lowercase hex characters.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", HashUtils.hash("abc"));
        assertEquals("0b918943df0962bc7a1824c0555a389347b4febdc7cf9d1254406d80ce44e3f9", HashUtils.hash("39"));
        String json = "[{\"comment\":\"國道1號 12.5K 北向\"}]";
        String hash = HashUtils.hash(json);
        // Builds a payload the way unwrap expects: the first 32 hex characters of the hash are the
        // key bytes (32 bytes, so AES-256), and the characters from 48 on are the IV (64 - 48 = 16
        // bytes, one AES block).
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hash.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(hash.substring(48).getBytes(StandardCharsets.UTF_8)));
        String content = Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        // unwrap takes the key text, the IV text and the Base64 cipher text, and must give back
        // the exact JSON, Chinese text included.
        assertEquals(json, Payload.unwrap(hash.substring(0, 32), hash.substring(48), content));
    }

    /**
     * Only the id, road and comment vary; the URL is built from the id and the other fields are
     * fixed.
     */
    private static VideoEntity video(String id, String road, String comment) {
        return new VideoEntity(id, "http://x/" + id, 1, comment, road, "1", "2", 25.0, 121.5, 0);
    }

    /**
     * Both helpers sort their output so the assertions don't depend on the order the rows come
     * back in.
     */
    private static String[] ids(Object videos) {
        return Arrays.stream((VideoEntity[]) videos).map(VideoEntity::getVideoId).sorted().toArray(String[]::new);
    }

    private static String[] names(Object stations) {
        return Arrays.stream((StationData[]) stations).map(s -> s.getCode() + ":" + s.getPosition() + ":" + s.getStationName()).sorted().toArray(String[]::new);
    }

    @Test
    public void daoQueries() throws Exception {
        VideoDao videoDao = MyyApplication.instance.database.getVideoDao();
        v2.DBUtil.performBlocking(videoDao.database, false, true, new VideoInsertTask(videoDao, 2, new VideoEntity[] {
                video("n1", "166", "old"), video("h1", "147", "h"), video("n3", "135", "n3")}));
        // The same video_id again replaces the row.
        v2.DBUtil.performBlocking(videoDao.database, false, true, new VideoInsertTask(videoDao, 2, new VideoEntity[] {video("n1", "166", "new")}));
        // Road 166 also returns h1, stored under road 147, while n3 on road 135 stays out, so the
        // query covers more than an exact road match.
        VideoEntity[] road166 = (VideoEntity[]) new RecordQuery("166", null).invokeSuspend(Unit.INSTANCE);
        assertArrayEquals(new String[] {"h1", "n1"}, ids(road166));
        // The array holds a single n1, and it carries the later comment.
        assertTrue(Arrays.stream(road166).anyMatch(v -> v.getComment().equals("new")));
        assertArrayEquals(new String[] {"n3"}, ids(new RecordQuery("135", null).invokeSuspend(Unit.INSTANCE)));

        RoomDatabase db = MyyApplication.instance.database.getFavoriteStationDao().database;
        v2.DBUtil.performBlocking(db, false, true, new InsertFavoriteAction(null, 0, new StationData("166", "五股", 0, 3)));
        v2.DBUtil.performBlocking(db, false, true, new InsertFavoriteAction(null, 0, new StationData("135", "頭城", 0, 3)));
        StationData[] road = (StationData[]) v2.DBUtil.performBlocking(db, true, false, new RoadFavoritesQuery(1, "166"));
        assertArrayEquals(new String[] {"166:3:五股"}, names(road));
        // Inserted with id 0, the station comes back with an id the database assigned.
        assertNotEquals(0, road[0].getId());
        v2.DBUtil.performBlocking(db, false, true, new DeleteFavoriteAction(3, "166"));
        // Deleting position 3 on road 166 empties that road but, as the next check shows, leaves
        // the favourite on road 135.
        assertEquals(0, ((StationData[]) v2.DBUtil.performBlocking(db, true, false, new RoadFavoritesQuery(1, "166"))).length);
        assertArrayEquals(new String[] {"135:3:頭城"}, names(v2.DBUtil.performBlocking(db, true, false, new FavoriteStationsReader(2))));
    }

    @Test
    public void failedCityListKeepsUpdateOffered() throws Exception {
        SharedPreferences prefs = AppState.preferences().preferences;
        // Starts from no saved update time, which the last checks expect to still be unset.
        prefs.edit().remove("VIDEO_UPDATE_DATETIME").commit();
        // A camera without a city makes the server fail every city list, while the count still answers.
        write("videos.json", "[{\"video_id\":\"x\",\"updated\":\"2000/01/01 00:00:00\"}]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = activity.findViewById(R.id.card);
        idleUntil(() -> card.getVisibility() == View.VISIBLE);
        // The card text carries the count of the one camera the server lists, even though every
        // city list fails.
        assertTrue(((TextView) activity.findViewById(R.id.content)).getText().toString().contains("1支"));
        // The failed download saves no update time and stores no camera, so the update stays
        // offered.
        assertNull(prefs.getString("VIDEO_UPDATE_DATETIME", null));
        assertEquals(0, MainScreenTest.cameraCount());
    }
}
