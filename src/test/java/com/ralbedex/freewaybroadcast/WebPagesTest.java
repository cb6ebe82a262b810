/*
 * Drives FreewayStateActivity and TripPlanActivity under Robolectric and checks what they hand
 * their WebView. That covers the page URL once location permission is granted, and the javascript:
 * URLs injected after a page finishes and on a timer. It also covers the scripts sent by the
 * region tabs, the location button and the map toggles, and the handling of certificate errors.
 * record swaps the app's WebViewClient for one that logs every started URL, keeping the original
 * in client so a test can call its page callbacks itself. idle advances the paused main looper, so
 * timed steps can be checked on either side of their delay.
 */
package com.ralbedex.freewaybroadcast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.mjpeg.PinnedHashes;
import databinding.FreewayStateBinding;
import databinding.TripPlanBinding;

/** The road-condition map and the trip plan: what the screens hand their WebView. */
public class WebPagesTest extends AppTestBase {
    private static final String MAP = "https://1968.freeway.gov.tw/";
    /**
     * Same order as the activity requests them; the first test compares the arrays element by
     * element.
     */
    private static final String[] PERMS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Filled by the recording client; JUnit makes a new test object per test, so it starts empty
     * in each.
     */
    private final List<String> loaded = new ArrayList<>();
    private WebViewClient client;

    private static FreewayStateActivity map() {
        // Granted before the activity is built, so it loads the map at once instead of asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        return Robolectric.buildActivity(FreewayStateActivity.class).setup().get();
    }

    private static String last(WebView web) {
        // Null while nothing has been loaded.
        return shadowOf(web).getLastLoadedUrl();
    }

    private static void idle(long ms) {
        // Runs main-looper tasks due within ms of fake time; idle(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Keeps the app's WebViewClient in `client` and records every URL the app hands the WebView from now on.
    private void record(WebView web) {
        // Must be read before setWebViewClient below replaces it.
        client = shadowOf(web).getWebViewClient();
        // Makes later loads call the current client's onPageStarted, which is how the recorder
        // sees them.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loaded.add(url);
            }
        });
    }

    @Test
    public void mapAsksLocationPermissionAndLoadsPageOnceGranted() {
        // Built without granting, so the activity asks for both permissions instead of loading.
        ActivityController<FreewayStateActivity> controller = Robolectric.buildActivity(FreewayStateActivity.class).setup();
        FreewayStateActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMS, request.requestedPermissions);
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED; with one denied, the activity stays
        // open and loads nothing.
        activity.onRequestPermissionsResult(request.requestCode, PERMS, new int[]{0, -1});
        idle(0);
        assertSame(activity, controller.get());
        assertNull(last(activity.binding.webView));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(request.requestCode, PERMS, new int[]{0, 0});
        idle(0);
        // With both granted, the map loads, the location button shows and a location listener is
        // registered.
        FreewayStateBinding b = controller.get().binding;
        assertEquals(MAP, last(b.webView));
        assertEquals(View.VISIBLE, b.fab.getVisibility());
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void mapPageGetsItsScriptsAndControlsAfterLoading() {
        FreewayStateBinding b = map().binding;
        assertEquals(MAP, last(b.webView));
        record(b.webView);
        // The app's own onPageStarted shows progress and hides the 1 km button until the page is
        // ready.
        client.onPageStarted(b.webView, MAP, null);
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        assertEquals(View.GONE, b.btnOneKilometer.getVisibility());
        // With top at 0 this makes the WebView 801 px tall, which the sizing script turns into
        // 800px.
        b.webView.setBottom(801);
        client.onPageFinished(b.webView, MAP);
        // At 999 ms after onPageFinished, the header-and-sizing script and the background script
        // are out, and progress still shows.
        idle(999);
        assertEquals(2, loaded.size());
        assertTrue(loaded.get(0).contains("document.getElementsByTagName('header')[0].style.display=\"none\";"));
        // Taller than 10 dp: the page's frames take the WebView's height in dp.
        assertTrue(loaded.get(0).contains("getElementsByClassName('main_roadmap_window')[0].style.height=\"800px\";"));
        // The background colour is six uppercase hex digits.
        assertTrue(loaded.get(1).matches(".*style.background=\"#[0-9A-F]{6}\";.*"));
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());

        // One more millisecond reaches the 1000 ms step: progress hides, the map controls show and
        // two more scripts go out, the last picking region A.
        idle(1);
        assertEquals(View.GONE, b.progressBar.getVisibility());
        assertEquals(View.VISIBLE, b.btnOneKilometer.getVisibility());
        assertEquals(View.VISIBLE, b.imgMapLayer.getVisibility());
        assertEquals(4, loaded.size());
        assertTrue(loaded.get(2).contains("getElementsByTagName('div')[26].style.display=\"none\""));
        assertEquals("javascript:(function() {region('A');})()", loaded.get(3));
    }

    @Test
    public void regionTabsSendTheirRegionAndTitle() {
        FreewayStateActivity activity = map();
        FreewayStateBinding b = activity.binding;
        // Tab 0 starts selected, so it is picked last.
        for (int i : new int[]{1, 2, 3, 0}) {
            b.tabLayout.tabs.get(i).view.performClick();
            // Tab i sends letter i of ANCP and sets the matching title; for example, tab 2 sends
            // region('C') and the title 公路路況圖(中部).
            assertEquals("javascript:(function() {region('" + "ANCP".charAt(i) + "');})()", last(b.webView));
            assertEquals("公路路況圖(" + new String[]{"全臺", "北部", "中部", "南部"}[i] + ")", activity.getTitle().toString());
        }
    }

    @Test
    public void locationButtonCentresOnTheUpdatedOrLastKnownLocation() {
        FreewayStateBinding b = map().binding;
        idle(0);
        // With no location yet the button loads nothing new, so the last URL is still the map.
        b.fab.performClick();
        assertEquals(MAP, last(b.webView));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(25.04);
        location.setLongitude(121.53);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        // FWPoint takes the longitude first, then the latitude, and a zoom to 3 follows.
        List<String> centre = Arrays.asList("javascript:(function() {pMap.setCenter(new FBM.FWPoint('121.53','25.04'));})()",
                "javascript:(function() {pMap.setZoom(3);})()");
        // The running screen takes it as an update, a new one as the last known location.
        for (FreewayStateBinding screen : new FreewayStateBinding[]{b, map().binding}) {
            idle(0);
            // Cleared and re-recorded for each screen, so each must send exactly the two scripts.
            loaded.clear();
            record(screen.webView);
            screen.fab.performClick();
            idle(0);
            assertEquals(centre, loaded);
        }
    }

    @Test
    public void oneKmAndMapLayerTogglesSendTheirScripts() {
        FreewayStateBinding b = map().binding;
        b.btnOneKilometer.performClick();
        // The first press already sends one_km(false), before any timer runs.
        assertEquals("javascript:(function() {one_km(false);})()", last(b.webView));

        b.imgMapLayer.performClick();
        assertEquals(R.drawable.ic_map_layer_on, shadowOf(b.imgMapLayer.getDrawable()).getCreatedFromResId());
        // Turning the layer on sends map_changes only after 1500 ms; turning it off sends it at
        // once.
        idle(1500);
        assertEquals("javascript:(function() {map_changes();})()", last(b.webView));

        // Turning the layer off also restores the background and flips the 1 km flag after 1.5 s.
        b.imgMapLayer.performClick();
        assertEquals(R.drawable.ic_map_layer_off, shadowOf(b.imgMapLayer.getDrawable()).getCreatedFromResId());
        assertEquals("javascript:(function() {map_changes();})()", last(b.webView));
        idle(1500);
        assertEquals("javascript:(function() {one_km(true);})()", last(b.webView));
    }

    @Test
    public void certificateCheckProceedsOnPinnedHashElseAsks() throws Exception {
        FreewayStateActivity activity = map();
        WebViewClient pageClient = shadowOf(activity.binding.webView).getWebViewClient();
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        // A real certificate from the JVM's default trust store, so its encoding and hash are
        // genuine.
        X509Certificate cert = ((X509TrustManager) trust.getTrustManagers()[0]).getAcceptedIssuers()[0];
        StringBuilder sha = new StringBuilder();
        // Pins are the lowercase hex SHA-256 of the DER encoding, two characters per byte.
        for (byte x : MessageDigest.getInstance("SHA-256").digest(cert.getEncoded())) sha.append(String.format("%02x", x));
        SslError error = new SslError(SslError.SSL_UNTRUSTED, new SslCertificate(cert), MAP);
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };

        // Pinned only around this call and removed in finally, since the set is static and would
        // carry over to later calls and tests.
        PinnedHashes.PINNED_HASHES.add(sha.toString());
        try {
            pageClient.onReceivedSslError(activity.binding.webView, handler, error);
        } finally {
            PinnedHashes.PINNED_HASHES.remove(sha.toString());
        }
        assertEquals(Arrays.asList("proceed"), answers);
        // A pinned certificate goes through without asking.
        assertNull(ShadowDialog.getLatestDialog());

        pageClient.onReceivedSslError(activity.binding.webView, handler, error);
        // Unpinned, the app asks in a dialog instead of answering the handler at once.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提醒您", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Going on past an unverified certificate still cancels the load.
        assertEquals(Arrays.asList("proceed", "cancel"), answers);

        pageClient.onReceivedSslError(activity.binding.webView, handler, error);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        // The negative button cancels and also finishes the activity.
        assertEquals("cancel", answers.get(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tripPlanLoadsPageInjectsScriptAndHidesProgressAfterASecond() {
        TripPlanBinding b = Robolectric.buildActivity(TripPlanActivity.class).setup().get().binding;
        String url = "https://1968.freeway.gov.tw/tp_real";
        // The trip plan loads at once, with no permission request.
        assertEquals(url, last(b.webView));
        record(b.webView);
        client.onPageStarted(b.webView, url, null);
        b.webView.setBottom(801);
        client.onPageFinished(b.webView, url);
        idle(999);
        // Three scripts by 999 ms: hide the cctv element, size the page from the 801 px height,
        // and close the map panel.
        assertEquals(3, loaded.size());
        assertTrue(loaded.get(0).contains("document.getElementById('cctv').style.display=\"none\";"));
        assertTrue(loaded.get(1).contains("style.height=\"800px\""));
        assertEquals("javascript:(function() {document.getElementsByClassName('toggle_map_btn id_tpnotemap_close')[0].click();})()", loaded.get(2));
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        // Progress hides at the 1000 ms mark, as on the map screen.
        idle(1);
        assertEquals(View.GONE, b.progressBar.getVisibility());
    }
}
