package com.sydarix.common;

import android.util.Log;

/**
 * Debug log switch for the SDK layer; each debug call writes one line while logging is on.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    /**
     * Off by default, so debug writes nothing until isLog(true) is called.
     */
    private static boolean isLog = false;

    public static void isLog(boolean enable) {
        isLog = enable;
    }

    public static void debug(String tag, String msg) {
        if (isLog) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    /**
     * The message is joined even when logging is off; debug("a", "=", true) writes "a=true".
     */
    public static void debug(String msg, String label, boolean value) {
        debug(TAG, msg + label + value);
    }
}
