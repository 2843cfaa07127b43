package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydarix.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The fallback params are merged only at the process's first start, so this class keeps to one
 * test (surefire gives each class its own JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class FallbackParamsTest {

    @Test
    public void theFallbackParamsAreInForceAfterStartAndShowVideoUsesThem() throws Exception {
        // The first start in this JVM is what merges AdParam.json.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals(2201, JNIHelper.getLocalConfigJSONArray("video_pos_id").getInt(0));
        JNIHelper.showVideo("any");
        // The channel logs videoId=2201, so showVideo reads the merged value, not the Configs.json
        // one.
        assertTrue(ShadowLog.getLogsForTag("LeYuanAd").stream().anyMatch(l -> l.msg.equals("videoId=2201")));
    }
}
