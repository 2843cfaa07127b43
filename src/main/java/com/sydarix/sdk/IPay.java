package com.sydarix.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Pay channel; JNIHelper forwards the Application callbacks to each registered one.
 */
public interface IPay {
    void doApplication(Context context);

    void doOnConfigurationChanged(Configuration configuration);

    /**
     * Takes no level, because MainApplication drops the trim level before forwarding.
     */
    void doOnTrimMemory();

    void doOnLowMemory();

    void doOnTerminate();
}
