/*
 * Checks the main screen's start-up work: the camera download by city, the pinned certificate
 * hashes taken from the system config, the update card offered when the server has newer cameras,
 * and the app-version dialog. The stored VIDEO_UPDATE_DATETIME preference ties these together,
 * since a finished download writes it; it is therefore cleared before each test. Tests know a
 * background step has finished by waiting on that preference, on the static pin set, or on the
 * card's visibility.
 */
package com.ralbedex.freewaybroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.db.query.DaoQuery;
import app.db.video.VideoEntity;
import app.db.video.VideoInsertTask;
import app.freeway.SystemConfig;
import app.freeway.bridge.WrapperHolder;
import app.mjpeg.HttpClientHolder;
import app.mjpeg.PinnedHashes;
import app.ui.AppState;

import com.ralbedex.freewaybroadcast.libraries.Constant;

import okhttp3.Call;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestBase {
    private SharedPreferences prefs;

    /**
     * Every camera is on road 166 with the same position; only the id, the city and the updated
     * time vary between tests.
     */
    static String camera(String id, int city, String updated) {
        return "{\"video_id\":\"" + id + "\",\"status\":1,\"comment\":\"c\",\"road_id\":\"166\",\"road_start_id\":\"1\","
                + "\"road_end_id\":\"2\",\"latitude\":25.0,\"longitude\":121.5,\"city\":" + city + ",\"updated\":\"" + updated + "\"}";
    }

    static int cameraCount() {
        // The tests read the Integer this query returns as the number of stored cameras.
        return (Integer) v2.DBUtil.performBlocking(MyyApplication.instance.database.getVideoDao().database, true, false, new DaoQuery(3));
    }

    @Before
    public void clearUpdateTime() {
        // The preference store outlives the app between tests.
        prefs = AppState.preferences().preferences;
        // commit writes synchronously, so the removal is in place before the test's activity
        // starts.
        prefs.edit().remove("VIDEO_UPDATE_DATETIME").commit();
    }

    @Test
    public void startDownloadsCityListsAndPins() throws Exception {
        // PINNED_HASHES is static and keeps its contents across tests, so a nanoTime suffix makes
        // both pins new to this test.
        String pin = "pin" + System.nanoTime();
        // Version 0 keeps the update dialog away, and the cert list splits on its comma into two
        // pins.
        write("config.json", "{\"APP_VERSION_FREE\": \"0\", \"WEB_1968_WHITE_CERTS\": \"" + pin + "a," + pin + "b\"}");
        write("videos.json", "[" + camera("a", -1, "2000/01/01 00:00:00") + "," + camera("b", -1, "2000/01/01 00:00:00") + ","
                + camera("c", 16, "2000/01/01 00:00:00") + "," + camera("d", 17, "2000/01/01 00:00:00") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[] {R.id.btnVideos, R.id.btnEvents, R.id.btnState, R.id.btnNews}) {
            TextView button = activity.findViewById(id);
            assertTrue(button.isShown() && button.getText().length() > 0);
        }
        // The update time follows the camera download and the pins follow the config, two separate
        // fixtures, so the wait covers both.
        idleUntil(() -> prefs.getString("VIDEO_UPDATE_DATETIME", null) != null && PinnedHashes.PINNED_HASHES.contains(pin + "b"));
        // Cities -1 through 16 are downloaded; city 17 is not one of the 18 lists.
        assertEquals(3, cameraCount());
        assertTrue(PinnedHashes.PINNED_HASHES.contains(pin + "a"));
        // Every camera is dated long ago, so the update card stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.card).getVisibility());
    }

    @Test
    public void entryControlsAndDrawerOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home item opens the drawer, which makes the ramp and trip entries visible and
        // clickable.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.findViewById(R.id.rampItem).isShown());
        int[] controls = {R.id.btnVideos, R.id.btnEvents, R.id.btnState, R.id.rampItem, R.id.tripItem};
        Class<?>[] screens = {FreewaySelectorActivity.class, FreewayEventActivity.class, FreewayStateActivity.class,
                FreewayRampListActivity.class, TripPlanActivity.class};
        for (int i = 0; i < controls.length; i++) {
            activity.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void updateCardDownloadsAgain() throws Exception {
        // Updated times far in the future make both cameras count as newer, so the card appears
        // and shows 2支.
        write("videos.json", "[" + camera("a", 0, "2999/01/01 00:00:00") + "," + camera("b", 3, "2999/01/01 00:00:00") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = activity.findViewById(R.id.card);
        idleUntil(() -> card.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.content)).getText().toString().contains("2支"));
        assertEquals(2, cameraCount());

        write("videos.json", "[" + camera("a", 0, "2999/01/01 00:00:00") + "," + camera("b", 3, "2999/01/01 00:00:00") + ","
                + camera("c", 5, "2999/01/01 00:00:00") + "]");
        prefs.edit().remove("VIDEO_UPDATE_DATETIME").commit();
        card.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog repeats the count the card computed earlier, 2, not the 3 cameras now in the
        // fixture.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("2支"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> card.getVisibility() == View.GONE);
        // Accepting downloads the rewritten fixture, leaving 3 stored cameras and a new update
        // time, and the card hides.
        assertEquals(3, cameraCount());
        assertNotEquals(null, prefs.getString("VIDEO_UPDATE_DATETIME", null));
    }

    @Test
    public void fullCameraTableStillOffersUpdate() throws Exception {
        // 4000 rows are stored directly before start-up; the card must still offer the one newer
        // camera, and the table must keep exactly 4000 rows.
        VideoEntity[] videos = new VideoEntity[4000];
        for (int i = 0; i < videos.length; i++) videos[i] = new VideoEntity("v" + i, "u", 1, "c", "166", "1", "2", 25.0, 121.5, 0);
        v2.DBUtil.performBlocking(MyyApplication.instance.database.getVideoDao().database, false, true, new VideoInsertTask(null, 2, videos));
        write("videos.json", "[" + camera("a", 0, "2999/01/01 00:00:00") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = activity.findViewById(R.id.card);
        idleUntil(() -> card.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.content)).getText().toString().contains("1支"));
        assertEquals(4000, cameraCount());
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        write("config.json", "{\"APP_VERSION_FREE\": \"2\", \"APP_UPDATE_FREE\": \"0\", \"WEB_1968_WHITE_CERTS\": \"\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The config arrives in the background, so the test waits for a showing AlertDialog before
        // reading it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        assertEquals("下次再說", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store intent is not queued yet when the click returns, so the test peeks until it
        // appears and then consumes it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void versionThatIsNoNumberSkipsUpdateCheck() throws Exception {
        write("config.json", "{\"APP_VERSION_FREE\": \"2.0\", \"APP_UPDATE_FREE\": \"0\", \"WEB_1968_WHITE_CERTS\": \"\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The config call is rebuilt and executed on the test thread, and its answer is handed
        // straight to onResponse; the test has no assertions and passes as long as nothing is
        // thrown.
        Call call = HttpClientHolder.getClient().newCall(new Request.Builder()
                .url(Constant.INSTANCE.apiGetSystemConfig() + SystemConfig.ConfigKey.APP_VERSION_FREE).build());
        // The answer is read without a NumberFormatException escaping the callback.
        new WrapperHolder(activity).onResponse(call, call.execute());
    }
}
