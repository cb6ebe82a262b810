/*
 * Builds OkHttpClient instances with 10-second timeouts and a disk cache, and exposes a lazily
 * created shared client.
 */
package app.mjpeg;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.core.ApplicationHolder;
import app.init.Initializer;


import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {
    public static final Lazy clientLazy = LazyKt.lazy(new Initializer(2));

    public static OkHttpClient createClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.followSslRedirects(true);
        httpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        // Needs the application context, so this must not run before ApplicationHolder has one.
        Context context = ApplicationHolder.getApplication();
        File cacheDir = context.getCacheDir();
        // The response cache is 10 MiB (10485760 bytes) in the app cache directory.
        httpClientBuilder.cache(new Cache(cacheDir, 10 * 1024 * 1024));
        return new OkHttpClient(httpClientBuilder);
    }

    public static OkHttpClient getClient() {
        // The first call runs Initializer(2). Later calls return the same object, cast to
        // OkHttpClient.
        return (OkHttpClient) clientLazy.getValue();
    }
}
