/*
 * Checks what a full MainActivity start leaves behind: both init flags set, the LeYuanAd channel
 * registered under its class path and initialised, and a runtime config text holding the bundled
 * values.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydarix.jni.JNIHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void startingMainActivityLoadsTheChannelAndWritesTheRuntimeConfig() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(JNIHelper.isInitFinish);
        assertTrue(JNIHelper.isOpenWC);
        assertEquals("com.sydarix.ad233.LeYuanAd", JNIHelper.getAdConfig("LeYuanAd").path);
        assertTrue(ShadowLog.getLogsForTag("LeYuanAd").stream().anyMatch(l -> l.msg.equals("onInitSuccess")));
        JSONObject config = new JSONObject(JNIHelper.getLocalConfig());
        assertEquals("1.0.0", config.getString("version"));
        // Full-screen video gets position 1301, the banner array is empty, and rmtData carries the
        // tlclass field.
        assertEquals(1301, config.getJSONArray("full_screen_video_pos_id").getInt(0));
        assertEquals(0, config.getJSONArray("banner_pos_id").length());
        assertEquals("TL233", config.getJSONObject("rmtData").getString("tlclass"));
    }
}
