/*
 * Robolectric tests for JNIHelper's device helpers: the rating prompt, toasts, the permission
 * check, vibration lengths, deep-link navigation and the app name. Each test brings MainActivity
 * fully up so JNIHelper has an Activity to work on. Results are read through shadows of the
 * Application, Toast and Vibrator rather than the real system.
 */
package com.sydarix.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Gravity;

import com.sydarix.Local.LocalTools;
import com.sydarix.R;

import demo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {
    private MainActivity activity;
    private Application app;

    @Before
    public void start() {
        // setup runs create, start, postCreate, resume and visible, so the SDK layer is live
        // before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the flag straight from the preferences file that LocalTools writes; it is false when
     * never set.
     */
    private boolean praiseClick() {
        return app.getSharedPreferences(LocalTools.NAME, Context.MODE_PRIVATE).getBoolean("show_praise_click", false);
    }

    @Test
    public void ratingPromptOpensTheMarketOrGoesAway() {
        // Clicking the prompt's rate button must start an ACTION_VIEW intent to the market page
        // for the given package and store true in show_praise_click.
        JNIHelper.showGoodView("com.example.game");
        activity.findViewById(R.id.haopin_but).performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.game", market.getDataString());
        assertTrue(praiseClick());

        // A second prompt closed with cancel must remove its view from the Activity and write
        // false over the earlier true.
        JNIHelper.showGoodView("com.example.game");
        assertNotNull(activity.findViewById(R.id.quxiao_but));
        activity.findViewById(R.id.quxiao_but).performClick();
        assertNull(activity.findViewById(R.id.quxiao_but));
        assertFalse(praiseClick());
    }

    @Test
    public void toastIsCentredWithTheText() {
        JNIHelper.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // The toast must be centred rather than at the default bottom position.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void necessaryPermissionsMustAllBeGranted() {
        // With no permissions granted, and again with two granted, the check fails; it passes only
        // once WRITE_EXTERNAL_STORAGE joins INTERNET and READ_PHONE_STATE.
        assertFalse(JNIHelper.hasNecessaryPMSGranted(activity));
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        assertFalse(JNIHelper.hasNecessaryPMSGranted(activity));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(JNIHelper.hasNecessaryPMSGranted(activity));
    }

    @Test
    public void vibrationsLastLongOrShort() {
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        JNIHelper.vibrateLong();
        // The shadow reports the length of the last vibrate call: 400 ms for long and 50 ms for
        // short.
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
        JNIHelper.vibrateShort();
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void navigateToGameOpensThePathOnlyWhenAwakened() {
        // Without an awaken field nothing is started, even though a path is given.
        JNIHelper.navigateToGame("{\"path\":\"https://example.com/g\"}");
        assertNull(shadowOf(app).getNextStartedActivity());

        // awaken set to 1 opens the path as an ACTION_VIEW intent.
        JNIHelper.navigateToGame("{\"awaken\":1,\"path\":\"https://example.com/g\"}");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/g", intent.getDataString());

        // With checkActivities on, starting an intent that nothing resolves throws, so
        // navigateToGame must absorb that failure for the unknown scheme and start nothing.
        shadowOf(app).checkActivities(true);
        JNIHelper.navigateToGame("{\"awaken\":1,\"path\":\"nogame://g\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appNameIsTheLabel() {
        // getAppName must return the label from the app_name string resource.
        assertEquals(app.getString(R.string.app_name), JNIHelper.getAppName());
    }
}
