package com.sydarix.Local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local store; creator must run before any value is written.
 */
public class LocalTools {
    public static final String NAME = "LocalTools";
    /**
     * Stays null until creator runs; setLocalDataBool before that throws NullPointerException.
     */
    private static SharedPreferences preferences = null;

    public static void creator(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setLocalDataBool(String key, boolean value) {
        // apply writes to disk in the background, but the value can be read back from preferences
        // at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
