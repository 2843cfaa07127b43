/*
 * Each Application callback first runs the framework's handling and then calls the matching
 * JNIHelper static hook. This lets the SDK layer follow the process from the moment the base
 * context is attached.
 */
package demo;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.sydarix.jni.JNIHelper;

/**
 * Hands the Application callbacks to JNIHelper.
 */
public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate and before any Activity, when only the base context exists.
        JNIHelper.doAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JNIHelper.doApplication(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        JNIHelper.doOnConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        JNIHelper.doOnLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level is dropped, so JNIHelper learns only that a trim happened.
        JNIHelper.doOnTrimMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        JNIHelper.doOnTerminate();
    }
}
