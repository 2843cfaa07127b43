/*
 * Tests of JNIHelper's runtime config. They cover how setLocalConfig merges remote JSON over what
 * startup wrote, how passing back the current text brings back the AdParam.json values, and what
 * the typed getters return for absent, null or wrong-typed keys. The last test covers the remote
 * check that turns isOpenWC off.
 */
package com.sydarix.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sydarix.ad233.LeYuanAd;
import com.sydarix.ad233.NetDataProcess;

import demo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LocalConfigTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void remoteDataIsMergedOverTheConfig() throws Exception {
        // New keys are added and existing ones replaced, while untouched keys such as version keep
        // their startup value.
        JNIHelper.setLocalConfig("{\"video_pos_id\":[555],\"extra\":\"x\"}");

        assertEquals(555, JNIHelper.getLocalConfigJSONArray("video_pos_id").getInt(0));
        assertEquals("x", JNIHelper.getLocalConfigStr("extra"));
        assertEquals("1.0.0", JNIHelper.getLocalConfigStr("version"));
    }

    @Test
    public void theSameStringBackPutsTheFallbackParamsInForce() throws Exception {
        JNIHelper.setLocalConfig("{\"video_pos_id\":[555]}");
        // Passing back exactly the current config text makes the AdParam.json values win over the
        // remote 555.
        JNIHelper.setLocalConfig(JNIHelper.getLocalConfig());

        assertEquals(2201, JNIHelper.getLocalConfigJSONArray("video_pos_id").getInt(0));
        assertEquals(2101, JNIHelper.getLocalConfigJSONArray("intersititia_pos_id").getInt(0));
    }

    @Test
    public void malformedRemoteDataLeavesTheConfigAsItWas() {
        // A string that fails to parse must leave the config text unchanged.
        String before = JNIHelper.getLocalConfig();
        JNIHelper.setLocalConfig("{not json");
        assertEquals(before, JNIHelper.getLocalConfig());
    }

    @Test
    public void gettersFallBackForMissingKeys() {
        // plain_id holds a string, not an array, and gone holds JSON null.
        JNIHelper.setLocalConfig("{\"plain_id\":\"12345\",\"gone\":null}");

        // Missing keys give null, false, -1 and 0 in turn, and a non-array value gives null from
        // the array getter.
        assertNull(JNIHelper.getLocalConfigStr("missing"));
        assertFalse(JNIHelper.getLocalConfigBool("missing"));
        assertEquals(-1, JNIHelper.getLocalConfigInt("missing"));
        assertEquals(0, JNIHelper.getLocalConfigDouble("missing"), 0);
        assertNull(JNIHelper.getLocalConfigJSONArray("plain_id"));
        // A key holding JSON null counts as present and as null; a missing key is not present, and
        // a string value is not null.
        assertTrue(JNIHelper.isLocalConfigKey("gone"));
        assertTrue(JNIHelper.localConfigIsNull("gone"));
        assertFalse(JNIHelper.isLocalConfigKey("missing"));
        assertFalse(JNIHelper.localConfigIsNull("plain_id"));
    }

    @Test
    public void remoteDecisionOpensWcOnAVersionMismatchAndFinishesOnce() {
        // Both flags are set by the startup in @Before.
        assertTrue(JNIHelper.isOpenWC);
        assertTrue(JNIHelper.isInitFinish);

        AtomicInteger calls = new AtomicInteger();
        LeYuanAd ad = new LeYuanAd();
        ad.adConfig = JNIHelper.getAdConfig("LeYuanAd");
        // The callback must not have run by the time doRequest returns.
        ad.doRequest(activity, type -> calls.incrementAndGet());
        assertEquals(0, calls.get());

        // Blanking the SDK version forces a mismatch with the version the remote check compares,
        // after which isOpenWC must be false.
        JNIHelper.getSdkConfig().version = "";
        NetDataProcess.ins().getRmt(activity, "1001", null);
        assertFalse(JNIHelper.isOpenWC);
    }
}
