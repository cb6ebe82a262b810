/*
 * Base for Robolectric tests that need the API. Before each test, it fills a fresh temporary data
 * folder with default JSON files, starts ApiServer on that folder and points the app at the server
 * through the freeway.api.base system property. After each test, it stops the server. Subclasses
 * call write to replace a file and idleUntil to wait for asynchronous results.
 */
package com.ralbedex.freewaybroadcast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** Runs each test against the stand-in API server, on a data folder the test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected Path data;
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The TemporaryFolder rule is applied before @Before methods run, so tmp is ready here and
        // is removed after @After.
        data = tmp.newFolder("data").toPath();
        write("config.json", "{\"APP_VERSION_FREE\": \"0\", \"APP_UPDATE_FREE\": \"0\", \"WEB_1968_WHITE_CERTS\": \"\"}");
        write("videos.json", "[]");
        write("events.json", "[]");
        write("ramps.json", "[]");
        write("roads.json", "{}");
        server = ApiServer.start(data, 0);
        // Set after start because the URL is taken from the running server.
        System.setProperty("freeway.api.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void write(String name, String text) throws Exception {
        // Files.write truncates an existing file, so each call replaces the default content.
        Files.write(data.resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, while network and IO threads finish. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds with a 20 ms sleep each, about 10 seconds plus idling time,
        // before failing with "timed out".
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
