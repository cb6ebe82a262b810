/*
 * Checks how cameras are placed by milepost: into the 10 km sections of the videos screen, and
 * into the from-to range of the camera list screen. It also checks what an incident on an unknown
 * road opens. Cameras and sections come from the SelectorVideosTest helpers, and listed() returns
 * what the list screen shows for a range on road 28.
 */
package com.ralbedex.freewaybroadcast;

import static com.ralbedex.freewaybroadcast.SelectorVideosTest.cam;
import static com.ralbedex.freewaybroadcast.SelectorVideosTest.cameras;
import static com.ralbedex.freewaybroadcast.SelectorVideosTest.start;
import static com.ralbedex.freewaybroadcast.SelectorVideosTest.text;
import static com.ralbedex.freewaybroadcast.SelectorVideosTest.videos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SectionRulesTest extends AppTestBase {
    @Test
    public void sectionsTakeCamerasInFromToByDirectionAndScrollToMilepost() throws Exception {
        // Eight sections run from 10K to 90K, each labelled north 60 and south 50.
        write("roads.json", SelectorVideosTest.sections("166", 10, 8));
        // 10.000 sits on the first section's start and is kept. 20.000 and 30.000 sit on section
        // ends and stay in the earlier section. N and W fill the north column and S and E the
        // south. The road 147 camera still lands in a road 166 section, while neither 9.900 nor
        // the id without a milepost shows in these rows.
        cameras(this, cam("CCTV-N1-N-10.000-M", "166", ""), cam("CCTV-N1-S-20.000-M", "166", ""),
                cam("CCTV-N1-W-20.500-M", "166", ""), cam("CCTV-N1H-E-30.000-M", "147", ""),
                cam("CCTV-N1-N-9.900-M", "166", ""), cam("CCTV-N1-N", "166", ""));
        RecyclerView recycler = videos(new Intent().putExtra("ROAD_CODE", "166").putExtra("STATION_FROM_MILEPOST", 35));
        View first = recycler.getChildAt(0);
        View second = recycler.getChildAt(1);
        assertEquals("北(西)向 60 km/h\nCCTV-N1-N-10.000-M", text(first, R.id.northText));
        assertEquals("南(東)向 50 km/h\nCCTV-N1-S-20.000-M", text(first, R.id.southText));
        assertEquals("北(西)向 60 km/h\nCCTV-N1-W-20.500-M", text(second, R.id.northText));
        assertEquals("南(東)向 50 km/h\nCCTV-N1H-E-30.000-M", text(second, R.id.southText));
        // Milepost 35 lies in the third section (30K-40K).
        View target = recycler.getChildAt(2);
        // The scroll offset must fall within the third row's bounds.
        assertTrue(recycler.getScrollY() >= target.getTop() && recycler.getScrollY() < target.getBottom());
    }

    static List<Object> listed(String from, String to) throws Exception {
        FreewayVideoListActivity a = start(FreewayVideoListActivity.class,
                new Intent().putExtra("FROM", from).putExtra("TO", to).putExtra("ROAD_CODE", "28"));
        ListView list = a.findViewById(R.id.list);
        idleUntil(() -> list.getAdapter() != null);
        List<Object> items = new ArrayList<>();
        // Items are read straight from the adapter, so the checks cover order as well as
        // membership.
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(list.getAdapter().getItem(i));
        return items;
    }

    @Test
    public void cameraListKeepsMilepostRangeAndTheStartOnlyAtZero() throws Exception {
        cameras(this, cam("CCTV-N3-S-10.000-M", "28", ""), cam("CCTV-N3-N-0.000-M", "28", ""),
                cam("CCTV-N3-W-20.000-M", "28", ""), cam("CCTV-N3-N-10.500-M", "28", ""));
        // Zero is the only start that is kept: 0.000 joins the first range, but 10.000 belongs to
        // 0-10 and not to 10-20, which takes 10.500 and 20.000. Each list comes out sorted by
        // milepost.
        assertEquals(List.of("CCTV-N3-N-0.000-M", "CCTV-N3-S-10.000-M"), listed("0K+000", "10K+000"));
        assertEquals(List.of("CCTV-N3-N-10.500-M", "CCTV-N3-W-20.000-M"), listed("10K+000", "20K+000"));
    }

    // EventRulesTest covers the known road ids; an unknown one opens road 9999, an empty list.
    @Test
    public void unknownEventRoadOpensRoad9999WithEmptyList() throws Exception {
        write("events.json", "[{\"section_name\":\"s\",\"inc_name\":\"n\",\"inc_time\":\"t\",\"directionid\":\"4\",\"area\":\"N\","
                + "\"freewayid\":\"7\",\"expresswayid\":\"0\",\"from_milepost\":3000,\"to_milepost\":3000}]");
        FreewayEventActivity a = Robolectric.buildActivity(FreewayEventActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("9999", next.getStringExtra("ROAD_CODE"));
        assertEquals(0, videos(next).getChildCount());
    }
}
