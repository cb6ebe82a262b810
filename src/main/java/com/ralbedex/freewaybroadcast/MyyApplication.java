/*
 * Sets up process-wide state when the app starts: a static handle to the application, a one-time
 * ads SDK initialization, an app-open ad manager and a Room database. It then tracks the
 * foreground activity through lifecycle callbacks. onCreate must finish before any activity
 * resumes, because the resume callback uses the ad manager that onCreate assigns. Started and
 * resumed activities become currentActivity, and a destroyed activity clears it only if it is
 * still the recorded one.
 */
package com.ralbedex.freewaybroadcast;

import I3.RoomDatabaseBuilder;

import T1.StartupHelper;
import T1.InitializationTask;
import T1.InitializationCompleteListener;
import T1.MobileAdsSettingsManager;
import T1.ClientFlags;

import X1.BackgroundExecutors;
import X1.AdLogger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.AdFlagGroup;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdFlagRegistry;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;

import ads.AppOpenAdManager;

public final class MyyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned first in onCreate, so code that runs after startup can reach the application, its
     * database and its ad manager without being passed a Context.
     */
    public static MyyApplication instance;
    /**
     * Last started or resumed activity; it is null before the first activity starts and after that
     * activity is destroyed.
     */
    public Activity currentActivity;

    /**
     * Built once in onCreate and shared by every screen that reads it through instance.
     */
    public FreewayBroadcastDB database;

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.registerActivityLifecycleCallbacks(this);

        // Mobile Ads SDK initialization, run only once
        MobileAdsSettingsManager adsInitializer = MobileAdsSettingsManager.getInstance();
        boolean shouldInitialize;
        // The check and the setting of initializing happen under one lock, so a second caller
        // arriving while setup is underway sees initializing as true and skips the whole block.
        synchronized (adsInitializer.lock) {
            shouldInitialize = !adsInitializer.initializing && !adsInitializer.initialized;
            if (shouldInitialize) {
                adsInitializer.initializing = true;
            }
        }
        if (shouldInitialize) {
            // A second lock is held for the whole setup sequence, including the choice of thread
            // below, so other users of initLock wait until setup has been started.
            synchronized (adsInitializer.initLock) {
                try {
                    adsInitializer.b(this);
                    adsInitializer.client.t0(new InitializationCompleteListener(0, adsInitializer));
                    adsInitializer.client.j0(new AdapterCreator());
                    adsInitializer.g.getClass();
                    adsInitializer.g.getClass();
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                // Reached even when the calls above threw a RemoteException, because the catch
                // only logs the error.
                AdFlagRegistry.initialize(this);
                // Work moves to an executor only when both flag pairs read true; otherwise
                // adsInitializer.initialize() runs inline on this thread.
                if ((Boolean) AdFlagGroup.BACKGROUND_INIT.get() && (Boolean) ClientFlags.INSTANCE.reader.get(AdFlagRegistry.INIT_ENABLED)) {
                    AdLogger.debug("Initializing on bg thread");
                    BackgroundExecutors.BACKGROUND.execute(new InitializationTask(adsInitializer, 0));
                } else if ((Boolean) AdFlagGroup.SECONDARY_INIT.get() && (Boolean) ClientFlags.INSTANCE.reader.get(AdFlagRegistry.INIT_ENABLED)) {
                    BackgroundExecutors.SECONDARY.execute(new InitializationTask(adsInitializer, 1));
                } else {
                    AdLogger.debug("Initializing on calling thread");
                    adsInitializer.initialize();
                }
                new StartupHelper(this);
                new StartupHelper(this);
                new StartupHelper(this);
            }
        }

        // Created here, before any activity can resume, because onActivityResumed calls
        // showAdIfAvailable() on it.
        this.appOpenAdManager = new AppOpenAdManager(this);
        // The database is cast to the abstract type whose DAO getters the rest of the app uses;
        // the file name passed here decides which on-disk database is opened.
        database = (FreewayBroadcastDB) RoomDatabaseBuilder.databaseBuilder(this, FreewayBroadcastDB.class, "freewaybroadcast.db").build();

        // Tried once at process start as well as on every later resume.
        appOpenAdManager.showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compared by identity, so destroying an older activity after a newer one has started does
        // not clear the newer reference.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Runs on every resume, so showAdIfAvailable() is called again each time an activity
        // returns to the foreground.
        currentActivity = activity;
        this.appOpenAdManager.showAdIfAvailable();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Set on start as well as on resume, so the field is already filled when the resume
        // callback runs.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }
}
