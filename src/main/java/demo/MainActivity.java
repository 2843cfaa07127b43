/*
 * Forwards this Activity's lifecycle. onCreate, onResume, onPause and onRestart go to the
 * ADListenerHelper singleton, while onStart, onStop, onDestroy and onNewIntent go to JNIHelper's
 * static hooks. Each hook runs after the framework's own handling.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydarix.jni.JNIHelper;

/**
 * The game's Activity: ADListenerHelper joins it to the SDK layer, and the other callbacks go to
 * JNIHelper.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the Activity is already set up when it is handed on.
        ADListenerHelper.getIns().init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        JNIHelper.doStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AdsTest shows that resume and pause reach the engine as the sydarix_onResume and
        // sydarix_onPause events.
        ADListenerHelper.getIns().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ADListenerHelper.getIns().onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ADListenerHelper.getIns().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        JNIHelper.doStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JNIHelper.doDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only passes the intent along; getIntent() is not updated here.
        JNIHelper.doNewIntent(intent);
    }
}
