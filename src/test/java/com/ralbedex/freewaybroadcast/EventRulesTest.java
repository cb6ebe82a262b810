/*
 * Checks the incident screen's rules against canned responses. It covers the parser's newest-first
 * order, the direction, kilometre and icon texts of each row, and the road each filter choice
 * requests and then opens. It also covers how the screen handles an unresolvable host, a rejected
 * request, an empty body and a body that is not JSON. The screen is opened through the helpers
 * shared from EventsRampsTest, and the API base is switched with the freeway.api.base system
 * property before each events() call.
 */
package com.ralbedex.freewaybroadcast;

import static com.ralbedex.freewaybroadcast.EventsRampsTest.assertErrorDialog;
import static com.ralbedex.freewaybroadcast.EventsRampsTest.ev;
import static com.ralbedex.freewaybroadcast.EventsRampsTest.events;
import static com.ralbedex.freewaybroadcast.EventsRampsTest.icon;
import static com.ralbedex.freewaybroadcast.EventsRampsTest.text;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.freeway.FreewayEvent;
import app.ui.IncidentResponseParser;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class EventRulesTest extends AppTestBase {
    @Test
    public void incidentsSortedNewestFirst() throws Exception {
        // Whole date-times are compared, so the previous day's 23:59:59 sorts last even though its
        // clock time is the largest; the expected order is 10:15, 09:45, 09:00, 08:30, then the
        // previous day.
        String[] times = {"2024-05-01 09:00:00", "2024-04-30 23:59:59", "2024-05-01 10:15:00", "2024-05-01 08:30:00", "2024-05-01 09:45:00"};
        List<String> json = new ArrayList<>();
        for (String time : times) json.add(ev("1", "0", "N", time, 0, 0));
        JSONObject response = new JSONObject("{\"response\":[" + String.join(",", json) + "]}");
        // invokeSuspend is called directly, so the parse and sort finish on the test thread and
        // the result can be cast straight to FreewayEvent[].
        FreewayEvent[] sorted = (FreewayEvent[]) new IncidentResponseParser(response, null).invokeSuspend(Unit.INSTANCE);
        String[] order = new String[sorted.length];
        for (int i = 0; i < sorted.length; i++) order[i] = sorted[i].getIncTime();
        assertArrayEquals(new String[]{times[2], times[4], times[0], times[3], times[1]}, order);
    }

    @Test
    public void directionKilometreAndIconTexts() throws Exception {
        // The times fall one hour apart, so rows keep fixture order. The cases are a numeric
        // direction id, two-letter ids, an unknown id Z, a lettered freeway code, an expressway
        // given only in expresswayid with freewayid 0, and an unknown freeway N9.
        write("events.json", "[" + ev("1", "0", "1", "2024-05-01 05:00:00", 3400, 3400) + "," + ev("N1H", "0", "NS", "2024-05-01 04:00:00", 0, 2500) + ","
                + ev("0", "62", "SE", "2024-05-01 03:00:00", 1000, 2000) + "," + ev("5", "0", "WN", "2024-05-01 02:00:00", 0, 0) + ","
                + ev("N9", "0", "Z", "2024-05-01 01:00:00", 0, 0) + "]");
        RecyclerView list = events().binding.recyclerView;
        String[] directions = {"東向", "南北向", "東南向", "西北向", "?向"};
        for (int i = 0; i < directions.length; i++) assertEquals(directions[i], text(list.getChildAt(i), R.id.textDirection));
        // Mileposts are divided by 1000 and rounded down: 3400 to 3400 shows the single value 3KM,
        // while 0 to 2500 shows the range 0KM-2KM.
        assertEquals("3KM", text(list.getChildAt(0), R.id.textKm));
        assertEquals("0KM-2KM", text(list.getChildAt(1), R.id.textKm));
        assertEquals(R.drawable.ic_freeway_1h, icon(list.getChildAt(1)));
        assertEquals(R.drawable.ic_highway_62, icon(list.getChildAt(2)));
        // N9 matches no road, so the row falls back to the generic exclamation icon.
        assertEquals(R.drawable.exclamationmark_circle_display, icon(list.getChildAt(4)));
    }

    // Each picked road requests only its own incident, whose tap opens that same road code; "全部" requests all.
    @Test
    public void dialogCodesRequestTheirRoad() throws Exception {
        String[] roads = {"1", "2", "3", "4", "5", "6", "8", "10", "N1H", "N3A", "N3K", "N3N", "62", "64", "66", "68", "72", "74", "76", "78", "82", "84", "86", "88"};
        List<String> all = new ArrayList<>();
        // Codes 60 to 89 are expressways, so they go in expresswayid with freewayid 0; all others,
        // including 10 and the lettered N codes, go in freewayid.
        for (String road : roads) all.add(road.matches("[6-8][0-9]") ? ev("0", road, "N", "2024-05-01 01:00:00", 5000, 5000) : ev(road, "0", "N", "2024-05-01 01:00:00", 5000, 5000));
        write("events.json", "[" + String.join(",", all) + "]");
        FreewayEventActivity activity = events();
        // Dialog index i must line up with rampCodes[i]. Each pick installs a new adapter, so the
        // change of adapter identity marks the reload as done.
        for (int i = 0; i < FreewayEventActivity.rampCodes.length; i++) {
            RecyclerView.Adapter<?> before = activity.binding.recyclerView.getAdapter();
            activity.onClick(null, i);
            idleUntil(() -> activity.binding.recyclerView.getAdapter() != before);
            assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
            activity.binding.recyclerView.getChildAt(0).performClick();
            // getNextStartedActivity consumes the intent, so each pass reads only the launch
            // caused by its own tap.
            assertEquals(FreewayEventActivity.rampCodes[i], shadowOf(activity).getNextStartedActivity().getStringExtra("ROAD_CODE"));
        }
        RecyclerView.Adapter<?> before = activity.binding.recyclerView.getAdapter();
        // The select-all dialog's positive button takes the all-roads path, so all 24 incidents
        // come back.
        shadowOf(activity).clickMenuItem(R.id.selectAll);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> activity.binding.recyclerView.getAdapter() != before);
        assertEquals(roads.length, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void failedAndOddResponses() throws Exception {
        // A host under the .invalid domain cannot resolve, and the screen reports this as
        // network_unavailable rather than network_error.
        System.setProperty("freeway.api.base", "http://freeway-api.invalid");
        assertErrorDialog(events(), R.string.network_unavailable);
        ShadowAlertDialog.reset();

        System.setProperty("freeway.api.base", server.baseUrl());
        write("events.json", "{"); // the server answers 400
        FreewayEventActivity failed = events();
        // A rejected request shows neither the error dialog nor the empty layout.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.GONE, failed.binding.emptyLayout.getVisibility());

        // A one-element array lets the handler lambda read a body the test changes later.
        String[] body = {""};
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            byte[] bytes = body[0].getBytes(UTF_8);
            // A length of -1 sends no body, because 0 would mean a chunked body of unknown length.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        other.start();
        try {
            System.setProperty("freeway.api.base", "http://127.0.0.1:" + other.getAddress().getPort());
            FreewayEventActivity blank = events();
            assertEquals(View.VISIBLE, blank.binding.emptyLayout.getVisibility());
            assertEquals(View.GONE, blank.binding.recyclerView.getVisibility());
            body[0] = "<html>busy</html>";
            // HTML in a 200 answer fails to parse and is reported as network_error.
            assertErrorDialog(events(), R.string.network_error);
        } finally {
            other.stop(0);
        }
    }
}
