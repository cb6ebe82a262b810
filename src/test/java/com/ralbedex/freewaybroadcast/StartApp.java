/*
 * Runs the whole app once against a local ApiServer that serves the sample data folder. The
 * server's base URL goes into the freeway.api.base system property, and MainActivity is built and
 * set up under Robolectric. The main looper is then pumped while background work finishes, and the
 * title and every visible non-empty text are printed. The server is stopped in finally, so a
 * failing activity still releases it.
 */
package com.ralbedex.freewaybroadcast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * The start command (README): Robolectric hosts MyyApplication and MainActivity against the
 * stand-in API server with its sample data, and the main screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Paths.get("stubs/server-data"));
        // Set before the activity is built, because building it already starts the first requests.
        System.setProperty("freeway.api.base", server.baseUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Lets the start-up requests and the camera download finish.
            for (int i = 0; i < 150; i++) {
                // idle only runs what is already queued on the main looper; the 20 ms sleep lets
                // other threads post their results, so 150 rounds wait about three seconds.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("== " + activity.getTitle());
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // An invisible group is dropped together with all its children, which are never visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
