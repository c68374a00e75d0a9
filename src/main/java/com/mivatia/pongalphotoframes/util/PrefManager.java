package com.mivatia.pongalphotoframes.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads string values from the app's SharedPreferences.
 */
public class PrefManager {
    private final SharedPreferences mPreferences;

    public PrefManager(Context context) {
        mPreferences = context.getSharedPreferences(AppSharedUtil.PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when none is stored. */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }
}
