/*
 * Static helpers that read a whole asset file as UTF-8 text, look up a string resource by its name
 * at run time, and run the device vibrator for a given number of milliseconds.
 */
package com.sydarix.common;

import android.content.Context;
import android.os.Vibrator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asset, resource and vibration helpers.
 */
public class Tools {

    /**
     * The whole text of an asset, or "" when it cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        // The stream is closed on every exit, and a missing asset raises IOException, which lands
        // in the catch below.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after a read failure, so callers get an empty string rather than an
        // exception.
        return "";
    }

    public static String getAppString(Context context, String name) {
        // Resolves the name in the app's own package.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(id);
    }

    public static void vibrations(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
