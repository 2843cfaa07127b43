/*
 * Tests of the ad flow from JNIHelper's show calls to the engine, checked through log lines.
 * ConchJNI carries the calls to the engine's NativeCallBack and LeYuanAd carries the channel's own
 * trace. A Robolectric shadow of MetaAdApi plays a user who closes a rewarded video early.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydarix.jni.JNIHelper;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Startup lines are cleared so that each test sees only what its own calls write.
        ShadowLog.clear();
    }

    private static List<String> logs(String tag) {
        // Messages only, in the order they were written, for one tag.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void rewardedVideoReachesTheEngineAsShownThenRewarded() {
        JNIHelper.showVideo("any");

        List<String> engine = logs("ConchJNI");
        // A full view gives exactly two engine calls: the show-success event as JSON, then
        // videoCallBack with 1 and 'Video'.
        assertEquals(2, engine.size());
        assertTrue(engine.get(0).startsWith("NativeCallBack.sendEvent('{\"key\":\"video_show_success\","));
        assertEquals("NativeCallBack.videoCallBack(1,'Video')", engine.get(1));
    }

    @Test
    public void rewardedVideoWithoutAPositionIdFails() {
        // An empty position-id array makes the request fail: the request-error event is followed
        // by videoCallBack(-1, ...) with the play-failed text.
        JNIHelper.setLocalConfig("{\"video_pos_id\":[]}");
        JNIHelper.showVideo("any");

        List<String> engine = logs("ConchJNI");
        assertEquals(2, engine.size());
        assertTrue(engine.get(0).startsWith("NativeCallBack.sendEvent('{\"key\":\"video_request_error\","));
        assertEquals("NativeCallBack.videoCallBack(-1,'视频播放失败！')", engine.get(1));
    }

    /** The ad SDK as a user sees it who closes the video early, with or without pressing skip. */
    @Implements(value = MetaAdApi.class, isInAndroidSdk = false)
    public static class ShadowEarlyClose {
        /**
         * Static so the test can switch it between runs, since Robolectric creates the shadow
         * instance itself.
         */
        static boolean skip;

        @Implementation
        public void showVideoAd(int posId, IAdCallback.IVideoIAdCallback callback) {
            // Show, an optional skip, then both close overloads, with no reward callback in
            // between; firing both close forms checks that the failure is reported only once.
            callback.onAdShow();
            if (skip) {
                callback.onAdClickSkip();
            }
            callback.onAdClose();
            callback.onAdClose(false);
        }
    }

    @Test
    @Config(shadows = ShadowEarlyClose.class, instrumentedPackages = "com.meta.android.mpg.cm")
    public void rewardedVideoClosedEarlyFailsOnce() {
        // Both paths, with and without skip, must end in exactly two engine calls carrying the
        // not-finished failure text.
        for (boolean skip : new boolean[] {false, true}) {
            ShadowEarlyClose.skip = skip;
            // Cleared on each pass so the line counts don't carry over.
            ShadowLog.clear();
            JNIHelper.showVideo("any");

            List<String> engine = logs("ConchJNI");
            assertEquals(2, engine.size());
            assertEquals("NativeCallBack.videoCallBack(-1,'视频未播放完成,请看完视频！')", engine.get(1));
        }
    }

    @Test
    public void interstitialShowsTheFirstPositionIdOfTheRuntimeConfig() {
        JNIHelper.setLocalConfig("{\"intersititia_pos_id\":[77,88]}");
        JNIHelper.showInterstitial(1);

        List<String> channel = logs("LeYuanAd");
        // With two ids configured, the channel must log the first one, 77.
        assertTrue(channel.contains("intersititia_pos_id=77"));
        assertTrue(channel.contains("Native: ShowInterstitial >>>> onAdShow"));
        assertTrue(channel.contains("Native: ShowInterstitial >>>> onAdClose"));
    }

    @Test
    public void fullScreenVideoIsServedAgainAfterTheFirstCloses() {
        JNIHelper.showFullScreenVideo();
        JNIHelper.showFullScreenVideo();

        List<String> engine = logs("ConchJNI");
        // Each of the two calls must give a request event and then a show-success event, four
        // lines in all, so the first close frees the channel for the second show.
        assertEquals(4, engine.size());
        for (int i = 0; i < 4; i += 2) {
            assertTrue(engine.get(i).contains("\"key\":\"intersititial_video_request\""));
            assertTrue(engine.get(i + 1).contains("\"key\":\"intersititial_video_show_success\""));
        }
    }

    @Test
    public void pausingAndResumingTellTheEngine() {
        // pause() then resume() drive onPause and onResume, which must reach the engine as exactly
        // these two events, in this order.
        controller.pause().resume();

        assertEquals(List.of("NativeCallBack.sendEvent(\"sydarix_onPause\")",
                "NativeCallBack.sendEvent(\"sydarix_onResume\")"), logs("ConchJNI"));
    }
}
