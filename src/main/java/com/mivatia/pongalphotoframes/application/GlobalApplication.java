/*
 * Holds app-wide state for the process: when the process starts it records itself as a static
 * instance, starts the Google Mobile Ads SDK and creates one AppOpenManager. Screens can then
 * reach the app-open ad manager and the shared-preference helper through getInstance(), which
 * returns null until onCreate has run.
 */
package com.mivatia.pongalphotoframes.application;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mivatia.pongalphotoframes.controller.common.AppOpenManager;
import com.mivatia.pongalphotoframes.util.AppSharedUtil;

/**
 * Class :: GlobalApplication <br></br>
 */
public class GlobalApplication extends Application {
    /**
     * Set once, by the first onCreate; getInstance() hands this back to callers with no Context at
     * hand.
     */
    private static GlobalApplication instance = null;
    private static AppOpenManager appOpenManager;
    @Override
    public void onCreate() {
        super.onCreate();

        if (instance == null) {
            instance = this;
        }
        // The completion callback is empty, so nothing waits for the SDK to finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Created after the SDK initialize call and kept in a static field, so getAppOpenManager()
        // returns null before onCreate.
        appOpenManager = new AppOpenManager(this);
    }


    public AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    /**
     * Builds the helper from this application's Context rather than an activity's.
     */
    public AppSharedUtil getAppSharedPref() {
        return AppSharedUtil.getInstance(this);
    }

    static {
        // Runs when the class loads, before any activity inflates layouts, so vector drawables can
        // be read from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
