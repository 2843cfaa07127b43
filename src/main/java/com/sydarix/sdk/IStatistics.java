/*
 * Mirrors the Application callbacks (configuration change, trim, low memory, terminate) and the
 * Activity callbacks (start, stop, pause, resume, restart, destroy, new intent), so one channel
 * sees the whole app lifecycle.
 */
package com.sydarix.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Map;

/**
 * Statistics channel; JNIHelper sends it events and forwards the lifecycle callbacks.
 */
public interface IStatistics {
    /**
     * attributes maps each attribute name to its value for the given event id.
     */
    void doOnEventObject(String eventId, Map<String, Object> attributes);

    void doApplication(Context context);

    void doOnConfigurationChanged(Configuration configuration);

    void doOnTrimMemory();

    void doOnLowMemory();

    void doOnTerminate();

    void doDestroy();

    void doPause();

    void doResume();

    void doStart();

    void doStop();

    void doRestart();

    void doNewIntent(Intent intent);
}
