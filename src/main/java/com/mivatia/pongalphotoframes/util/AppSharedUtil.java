/*
 * Keeps one lazily created wrapper around the app's private preferences file, opened through the
 * application context.
 */
package com.mivatia.pongalphotoframes.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class :: AppSharedUtil <br></br>
 * One instance over the app's SharedPreferences.
 */
public class AppSharedUtil {
    /**
     * Package-private so that PrefManager opens the same file.
     */
    static final String PREF_NAME = "pongal_photo_frames";
    private static AppSharedUtil instance;
    private final SharedPreferences mPreferences;

    private AppSharedUtil(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppSharedUtil getInstance(Context context) {
        // The first context passed wins, and any later context is ignored.
        if (instance == null) {
            instance = new AppSharedUtil(context);
        }
        return instance;
    }
}
