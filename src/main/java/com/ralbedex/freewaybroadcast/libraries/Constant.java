/*
 * Loads the jniApi native library during class initialization and exposes native methods that each
 * return a String. Because the static block runs on first use of the class, the library is loaded
 * before any of these methods can be called through INSTANCE.
 */
package com.ralbedex.freewaybroadcast.libraries;

public final class Constant {

    public static final Constant INSTANCE = new Constant();

    static {
        System.loadLibrary("jniApi");
    }

    public final native String apiFreewayEvents();

    public final native String apiFreewayRamp();

    public final native String apiGetVideos();

    public final native String apiGetSystemConfig();

    public final native String apiGetCountOfUpdateVideos();
}
