/*
 * Drives the incident and ramp screens through Robolectric against fixture files, and shares its
 * builders and view readers with EventRulesTest. ev makes one incident record, and events() opens
 * the incident screen and waits for loading to end. text, icon and assertErrorDialog read what a
 * row or dialog shows. Taps on the incident list and the ramp groups are followed to the intents
 * they start, and an intent captured on the ramp list is then used to open FreewayRampActivity.
 */
package com.ralbedex.freewaybroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class EventsRampsTest extends AppTestBase {
    /**
     * The section name carries a bracketed part that the row drops, so 汐止(3)-五股 is shown as 汐止-五股;
     * mileposts are written as JSON numbers.
     */
    static String ev(String freeway, String expressway, String dir, String time, int from, int to) {
        return String.format("{\"area\":\"N\",\"freewayid\":\"%s\",\"expresswayid\":\"%s\",\"directionid\":\"%s\",\"inc_time\":\"%s\","
                + "\"section_name\":\"汐止(3)-五股\",\"inc_name\":\"事故\",\"from_milepost\":%d,\"to_milepost\":%d}", freeway, expressway, dir, time, from, to);
    }

    /**
     * setup runs the activity through create, start and resume. Loading counts as finished once
     * binding.linearLayout is hidden, after which rows are read from the laid-out list.
     */
    static FreewayEventActivity events() throws InterruptedException {
        FreewayEventActivity activity = Robolectric.buildActivity(FreewayEventActivity.class).setup().get();
        idleUntil(() -> activity.binding.linearLayout.getVisibility() == View.GONE);
        return activity;
    }

    static int icon(View row) {
        // Reads, through the drawable's shadow, the resource id it was created from, so icons
        // compare as R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.imageFreewayHeader)).getDrawable()).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eventsNewestFirstAndTapOpensVideos() throws Exception {
        // The expressway 64 incident is an hour and a half newer, so it must be the first row even
        // though it is listed second.
        write("events.json", "[" + ev("1", "0", "S", "2024-05-01 08:00:00", 3000, 3000) + ","
                + ev("0", "64", "N", "2024-05-01 09:30:00", 12400, 15900) + "]");
        FreewayEventActivity activity = events();
        assertEquals(View.GONE, activity.binding.emptyLayout.getVisibility());
        View first = activity.binding.recyclerView.getChildAt(0);
        assertEquals("北向", text(first, R.id.textDirection));
        assertEquals("2024-05-01 09:30:00", text(first, R.id.textTime));
        assertEquals("汐止-五股", text(first, R.id.routeNameText));
        assertEquals("12KM-15KM", text(first, R.id.textKm));
        assertEquals(R.drawable.ic_highway_64, icon(first));
        assertEquals("南向", text(activity.binding.recyclerView.getChildAt(1), R.id.textDirection));

        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreewayVideosActivity.class.getName(), intent.getComponent().getClassName());
        // Expressway 64 opens road code 11320, and the start milepost goes over in whole
        // kilometres, 12400 giving 12.
        assertEquals("11320", intent.getStringExtra("ROAD_CODE"));
        assertEquals(12, intent.getIntExtra("STATION_FROM_MILEPOST", -1));
    }

    @Test
    public void noEventsShowsEmptyState() throws Exception {
        // No events fixture is written here, so the screen must fall back to its empty layout with
        // the list hidden.
        FreewayEventActivity activity = events();
        assertEquals(View.VISIBLE, activity.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }

    @Test
    public void roadFilterDialogRequestsThePickedRoad() throws Exception {
        write("events.json", "[" + ev("1", "0", "N", "2024-05-01 08:00:00", 3000, 3000) + ","
                + ev("0", "64", "S", "2024-05-01 09:00:00", 5000, 5000) + "]");
        FreewayEventActivity activity = events();
        // The first adapter is kept so the reload after a pick shows up as a new adapter instance.
        RecyclerView.Adapter<?> all = activity.binding.recyclerView.getAdapter();
        assertEquals(2, all.getItemCount());

        shadowOf(activity).clickMenuItem(R.id.selectAll);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("道路選擇", shadowOf(dialog).getTitle().toString());
        RecyclerView picker = (RecyclerView) shadowOf(dialog).getView();
        assertEquals(FreewayEventActivity.rampCodes.length, picker.getAdapter().getItemCount());
        picker.getChildAt(0).performClick(); // "166": freewayid 1
        idleUntil(() -> activity.binding.recyclerView.getAdapter() != all);
        // A pick closes the picker and reloads the list with only that road's incident.
        assertFalse(dialog.isShowing());
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_freeway_1, icon(activity.binding.recyclerView.getChildAt(0)));
    }

    @Test
    public void rampGroupsOpenRampScreen() throws Exception {
        // Only element 2 of the ramp array holds data, so the RAMP extra must index this array;
        // the intent captured for group 2 is the one that shows it.
        write("ramps.json", "[{},{},{\"time\":\"2024-05-01 10:00\",\"data\":[{\"title\":\"五股→林口\",\"main_road\":\"國1→北\",\"array\":[\"林口→桃園\",\"桃園\"]}]}]");
        FreewayRampListActivity list = Robolectric.buildActivity(FreewayRampListActivity.class).setup().get();
        LinearLayout[] groups = {list.binding.linearLayout0, list.binding.linearLayout1, list.binding.linearLayout2, list.binding.linearLayout3, list.binding.linearLayout4};
        Intent intent = null;
        for (int i = 0; i < groups.length; i++) {
            groups[i].performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(FreewayRampActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i, next.getIntExtra("RAMP", -1));
            if (i == 2) intent = next;
        }
        list.binding.tvSource.performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://1968.freeway.gov.tw/f5-jam-information", page.getDataString());

        FreewayRampActivity ramp = Robolectric.buildActivity(FreewayRampActivity.class, intent).setup().get();
        idleUntil(() -> ramp.binding.recyclerView.getAdapter() != null);
        // Each group lists main_road first and then every array entry, so one road and two entries
        // make three rows, with 桃園 last.
        assertEquals("2024-05-01 10:00", ramp.binding.tv.getText().toString());
        View group = ramp.binding.recyclerView.getChildAt(0);
        assertEquals("五股→林口", text(group, R.id.skipInterchangeLabel));
        LinearLayout routes = group.findViewById(R.id.skipInterchangeLayout);
        assertEquals(3, routes.getChildCount());
        assertEquals("國1→北", ((TextView) routes.getChildAt(0)).getText().toString());
        assertEquals("桃園", ((TextView) routes.getChildAt(2)).getText().toString());
    }

    static void assertErrorDialog(Activity activity, int message) throws InterruptedException {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提醒您", shadowOf(dialog).getTitle().toString());
        // The dialog message is the string resource followed by a newline.
        assertEquals(activity.getString(message) + "\n", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void failedRequestsShowErrorDialog() throws Exception {
        // With the test server stopped, requests fail to connect, and both screens report this as
        // network_error, unlike the network_unavailable of an unresolvable host.
        server.stop();
        FreewayEventActivity activity = events();
        assertErrorDialog(activity, R.string.network_error);
        // Resetting makes the wait below find the ramp screen's own dialog, not the one just
        // checked.
        ShadowAlertDialog.reset();
        FreewayRampActivity ramp = Robolectric.buildActivity(FreewayRampActivity.class).setup().get();
        assertErrorDialog(ramp, R.string.network_error);
    }
}
