/*
 * Exercises the road selector, the videos screen with its sections and favourites, and the camera
 * list with frame-by-frame playback, and supplies the fixture helpers SectionRulesTest reuses. cam
 * and sections build the camera and section JSON, and cameras stores cameras by running the city
 * download directly. start and videos open a screen from an intent and wait for it to settle.
 * Favourites are followed from the videos screen into the selector's favourites tab and back, and
 * playback is observed by swapping a recording holder into the surface view's shadow.
 */
package com.ralbedex.freewaybroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TrafficAdapter;
import app.ui.VideosByCityCoroutine;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

public class SelectorVideosTest extends AppTestBase {
    /**
     * extra is appended raw after the city field, so it must begin with a comma; the id doubles as
     * the comment, and every camera is in city 0.
     */
    static String cam(String id, String road, String extra) {
        return "{\"video_id\":\"" + id + "\",\"comment\":\"" + id + "\",\"road_id\":\"" + road
                + "\",\"road_start_id\":\"\",\"road_end_id\":\"\",\"city\":0" + extra + "}";
    }

    // Stores the cameras through the app's own city download.
    static void cameras(AppTestBase test, String... cams) throws Exception {
        test.write("videos.json", "[" + String.join(",", cams) + "]");
        // Every cam record is city 0, so downloading city 0 stores them all, and the download must
        // report true.
        assertEquals(true, new VideosByCityCoroutine(0, null).invokeSuspend(Unit.INSTANCE));
    }

    // count sections of 10 km each, the first starting at from.
    static String sections(String road, int from, int count) {
        List<String> list = new ArrayList<>();
        // For example, from 40 with count 8 gives S40-E40 at 40K+000 to 50K+000 through S110-E110
        // at 110K+000 to 120K+000, each with south 50 and north 60.
        for (int k = from; k < from + count * 10; k += 10) {
            list.add("{\"start\":\"S" + k + "\",\"end\":\"E" + k + "\",\"south\":50,\"north\":60,\"from\":\"" + k
                    + "K+000\",\"to\":\"" + (k + 10) + "K+000\"}");
        }
        return "{\"" + road + "\":[" + String.join(",", list) + "]}";
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The component is set here, so callers can pass a bare intent or one caught from
        // getNextStartedActivity.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    // Opens the videos screen and waits until its sections are shown and laid out.
    static RecyclerView videos(Intent intent) throws Exception {
        FreewayVideosActivity a = start(FreewayVideosActivity.class, intent);
        idleUntil(() -> a.adapter != null && a.findViewById(R.id.progress).getVisibility() == View.GONE);
        // A further 100 ms on the main looper lets posted work finish, so the scroll positions the
        // tests check are settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a.findViewById(R.id.recycler);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void selectorTabsListRoadsAndOpenThem() {
        FreewaySelectorActivity a = Robolectric.buildActivity(FreewaySelectorActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The first tab lists 12 roads; row 0 is freeway 1, which opens code 166.
        assertEquals(12, list.getChildCount());
        assertEquals("國道1號", text(list.getChildAt(0), R.id.routeNameText));
        assertEquals(R.drawable.ic_freeway_1, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.imageFreewayHeader)).getDrawable()).getCreatedFromResId());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FreewayVideosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("166", next.getStringExtra("ROAD_CODE"));

        ((TabLayout) a.findViewById(R.id.tabLayout)).tabs.get(1).view.performClick();
        // The second tab also shows 12 rows; its row 1 is expressway 64, which opens code 11320.
        assertEquals(12, list.getChildCount());
        assertEquals("快速公路64號", text(list.getChildAt(1), R.id.routeNameText));
        assertEquals(R.drawable.ic_highway_64, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.imageFreewayHeader)).getDrawable()).getCreatedFromResId());
        list.getChildAt(1).performClick();
        assertEquals("11320", shadowOf(a).getNextStartedActivity().getStringExtra("ROAD_CODE"));

        // Any other String mode shows an empty list as one empty-state row.
        list.setAdapter(new TrafficAdapter(new String[0], a, 4));
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void videosScreenShowsCamerasAndTogglesFavourites() throws Exception {
        write("roads.json", sections("28", 40, 8));
        cameras(this, cam("CCTV-N3-N-45.000-M", "28", ""), cam("CCTV-N3-S-55.000-M", "28", ""), cam("CCTV-N1-N-45.000-M", "166", ""));
        RecyclerView recycler = videos(new Intent().putExtra("ROAD_CODE", "28"));
        // Sections 40K to 120K give 8 rows.
        assertEquals(8, recycler.getChildCount());
        View row = recycler.getChildAt(0);
        assertEquals("S40 - E40", text(row, R.id.sectionName));
        // 45.000 falls in 40-50 and 55.000 in 50-60, while the road 166 camera never appears on
        // road 28. A column with no camera shows only its direction and speed.
        assertEquals("北(西)向 60 km/h\nCCTV-N3-N-45.000-M", text(row, R.id.northText));
        assertEquals("南(東)向 50 km/h", text(row, R.id.southText));
        assertEquals("南(東)向 50 km/h\nCCTV-N3-S-55.000-M", text(recycler.getChildAt(1), R.id.southText));
        // Row 2 is the 60K-70K section, S60 - E60; the favourite records becoming non-empty marks
        // the write as done.
        recycler.getChildAt(2).findViewById(R.id.favoriteCheck).performClick();
        idleUntil(() -> !((FreewayVideosActivity) recycler.getContext()).records.isEmpty());

        // The favourite shows in the selector's favourites tab and opens the screen at its section.
        FreewaySelectorActivity selector = Robolectric.buildActivity(FreewaySelectorActivity.class).setup().get();
        ((TabLayout) selector.findViewById(R.id.tabLayout)).tabs.get(2).view.performClick();
        RecyclerView favourites = selector.findViewById(R.id.recyclerView);
        idleUntil(() -> favourites.getChildAt(0).findViewById(R.id.routeNameText) != null);
        assertEquals(1, favourites.getChildCount());
        // The favourite is listed by its section name, and it reopens road 28 scrolled to that
        // section with the box already checked.
        assertEquals("S60 - E60", text(favourites.getChildAt(0), R.id.routeNameText));
        favourites.getChildAt(0).performClick();
        Intent next = shadowOf(selector).getNextStartedActivity();
        assertEquals("28", next.getStringExtra("ROAD_CODE"));
        RecyclerView reopened = videos(next);
        View target = reopened.getChildAt(2);
        assertTrue(reopened.getScrollY() >= target.getTop() && reopened.getScrollY() < target.getBottom());
        CheckBox check = target.findViewById(R.id.favoriteCheck);
        assertTrue(check.isChecked());
        // Unticking removes the record, so a fresh selector loads zero cached favourites and shows
        // the single empty-state row.
        check.performClick();
        idleUntil(((FreewayVideosActivity) reopened.getContext()).records::isEmpty);

        FreewaySelectorActivity after = Robolectric.buildActivity(FreewaySelectorActivity.class).setup().get();
        ((TabLayout) after.findViewById(R.id.tabLayout)).tabs.get(2).view.performClick();
        RecyclerView empty = after.findViewById(R.id.recyclerView);
        idleUntil(() -> after.cachedItems != null && empty.getChildCount() == 1);
        assertEquals(0, after.cachedItems.length);
    }

    // Records the frames the app draws on the surface's canvas, and the canvases posted.
    static class RecordingHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Bitmaps are kept in draw order; only the drawBitmap overload taking source and
         * destination rects is recorded.
         */
        final List<Bitmap> drawn = new ArrayList<>();
        int posted;

        @Override
        public Canvas lockCanvas() {
            // Each lock hands out a new 40 by 30 canvas whose drawBitmap keeps the frame instead
            // of painting it.
            return new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                    drawn.add(bitmap);
                }
            };
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Counts posted frames, which the test compares with the two frames in the fixture.
            posted++;
        }
    }

    static byte[] jpeg(int color) {
        // A solid 16 by 12 frame compressed at quality 90, so its colour survives for the pixel
        // checks.
        Bitmap frame = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void cameraListSortedAndStreamPlaysFrameByFrame() throws Exception {
        // The frame files sit in the data directory under the names given in the road 147 camera's
        // frames list.
        Files.write(data.resolve("a.jpg"), jpeg(Color.RED));
        Files.write(data.resolve("b.jpg"), jpeg(Color.BLUE));
        cameras(this, cam("CCTV-N1-S-15.000-M", "166", ""), cam("CCTV-N1-N-25.000-M", "166", ""),
                cam("CCTV-N1H-N-12.000-M", "147", ",\"frames\":[\"a.jpg\",\"b.jpg\"]"), cam("CCTV-N1-N-11.000-M", "166", ""));
        FreewayVideoListActivity a = start(FreewayVideoListActivity.class,
                new Intent().putExtra("FROM", "10K+000").putExtra("TO", "20K+000").putExtra("ROAD_CODE", "166"));
        ListView list = a.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("CCTV-N1-N-11.000-M", list.getAdapter().getItem(0));
        assertEquals("CCTV-N1H-N-12.000-M", list.getAdapter().getItem(1));
        assertEquals("CCTV-N1-S-15.000-M", list.getAdapter().getItem(2));

        RecordingHolder holder = new RecordingHolder();
        // The recording holder replaces the shadow's fakeSurfaceHolder before playback, so every
        // drawn frame lands in it.
        ReflectionHelpers.setField(Shadow.extract(a.findViewById(R.id.surfaceView)), "fakeSurfaceHolder", holder);
        // Position 1 is the camera with frames.
        list.performItemClick(null, 1, 1);
        // Playback is over once both frames are posted and controller.started is false again.
        idleUntil(() -> holder.posted == 2 && !a.controller.started);
        assertEquals(2, holder.drawn.size());
        // The threshold is above 240 rather than 255 to leave room for JPEG loss; frame one is red
        // and frame two blue, in fixture order.
        assertTrue(Color.red(holder.drawn.get(0).getPixel(3, 3)) > 240);
        assertTrue(Color.blue(holder.drawn.get(1).getPixel(3, 3)) > 240);
    }
}
