package app.mjpeg;

import android.content.Context;

import java.io.File;

import app.core.AppContext;
import app.init.Initializer;

import com.ralbedex.freewaybroadcast.MyyApplication;

import m5.A_2;
import m5.z_2;

public abstract class HttpClientHolder {
    public static final F4.i clientLazy = new F4.i(new Initializer(2));

    /**
     * Each call builds a new client with its own cache in the app cache directory; getClient
     * returns the value held by clientLazy.
     */
    public static A_2 createClient() {
        z_2 httpClientBuilder = new z_2();
        httpClientBuilder.i = true;
        httpClientBuilder.t = n5.a_2.b();
        httpClientBuilder.u = n5.a_2.b();
        httpClientBuilder.s = n5.a_2.b();
        MyyApplication myyApplication = MyyApplication.instance;
        Context context = AppContext.get();
        File cacheDir = context.getCacheDir();
        httpClientBuilder.k = new m5.h_2(cacheDir);
        return new A_2(httpClientBuilder);
    }

    public static A_2 getClient() {
        return (A_2) clientLazy.getValue();
    }
}
