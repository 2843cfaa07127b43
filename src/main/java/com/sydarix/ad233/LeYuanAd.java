/*
 * Adapts the MetaAdApi ad library to the IAd interface; only rewarded video, interstitial and
 * full-screen video do real work, and the other overrides are empty. doApplication must run first:
 * it loads adConfig, sets a WebView data-directory suffix for secondary processes, and starts
 * library init, whose callback sets sdk_init_state. showVideo checks that state before it shows
 * anything. doRequest passes adConfig.app_id to NetDataProcess, which fills the position-id arrays
 * that each show method reads. Rewarded-video outcomes reach the game through the IAdListeners
 * kept by init, as doComplete or doFail plus sendEvent tracking.
 */
package com.sydarix.ad233;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.sydarix.common.LogUtil;
import com.sydarix.configs.AdConfig;
import com.sydarix.configs.AdEventConfig;
import com.sydarix.jni.JNIHelper;
import com.sydarix.sdk.IAd;
import com.sydarix.sdk.IAdListeners;
import com.sydarix.sdk.ICallBack;
import com.sydarix.sdk.ILoginListeners;
import com.sydarix.sdk.IPayListeners;
import com.sydarix.sdk.IShareListeners;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

import org.json.JSONArray;
import org.json.JSONException;

public class LeYuanAd implements IAd {

    public String name = "LeYuanAd";

    /**
     * Loaded in doApplication; doRequest reads app_id from it, so doApplication has to run before
     * doRequest.
     */
    public AdConfig adConfig = null;
    public Context _app = null;
    /**
     * Set by init; every ad callback reports through it, so init must come before any show call.
     */
    public IAdListeners _iAdListeners = null;

    // 0 = waiting, 1 = init success, 2 = init failed
    private int sdk_init_state = 0;
    /**
     * Stops showFullScreenVideo from starting a second show while one is running: it is set before
     * the ad is requested and cleared by the failure, skip, reward or close callbacks.
     */
    private boolean is_calling_fullVideo = false;
    /**
     * Reward flag for the current rewarded video: reset at the start of showVideo, set by
     * onAdReward, then read by onAdClose to choose between complete and fail.
     */
    private boolean video_isok = false;

    @Override
    public void init(Context app, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners) {
        _app = app;
        _iAdListeners = iAdListeners;
    }

    @Override
    public void login() {

    }

    @Override
    public void loginOut() {

    }

    @Override
    public void gotoYSIntent() {

    }

    @Override
    public void gotoMiniGameIntent() {

    }

    @Override
    public void showPrivacyAgreement() {

    }

    @Override
    public void share() {

    }

    @Override
    public void reportAdClick() {

    }

    @Override
    public void reportEvent(String event, String param) {

    }

    @Override
    public void showVideo(String pos_name) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName,"调用激励视频广告");
        Log.e(JNIHelper.getSdkConfig().adName, "showVideo()..调用激励视频广告");
        video_isok = false;
        int videoPosId = 0;
        // Only the first element of video_pos_id is used, and it is cast to Integer, so the array
        // must hold integers; when the array is missing or empty the id stays 0 and 0 is passed
        // on.
        JSONArray posIds = JNIHelper.getLocalConfigJSONArray("video_pos_id");
        if(posIds!=null && posIds.length()>0){
            try {
                videoPosId = (Integer) posIds.get(0);
                Log.i(JNIHelper.getSdkConfig().adName,"videoId="+videoPosId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Log.i(JNIHelper.getSdkConfig().adName,"没配置vdoid");
        }
        // In cocentd mode a toast shows the chosen id, e.g. showVideo:0 when nothing is
        // configured.
        if(JNIHelper.cocentd) {
            JNIHelper.showToast("showVideo:" + videoPosId);
        }
        // Unless init has succeeded, the call fails at once with the state in the message, e.g.
        // (0) while init is still pending or (2) after onInitFailed.
        if (sdk_init_state != 1) {
            _iAdListeners.doFail("Video","暂无视频广告("+sdk_init_state+")");
            return;
        }
        MetaAdApi.get().showVideoAd(videoPosId, new IAdCallback.IVideoIAdCallback() {
            // Per-show flag, so that a skip and the close that follows report only one failure
            // between them.
            private boolean skipped = false;

            @Override
            public void onAdShow() {
                _iAdListeners.sendEvent(AdEventConfig.key.video_show_success, AdEventConfig.video_show_success);
            }

            @Override
            public void onAdShowFailed(final int code, final String msg) {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onAdFailed:" + msg);
                _iAdListeners.sendEvent(AdEventConfig.key.video_request_error,AdEventConfig.video_request_error + "msg=" + msg);
                _iAdListeners.doFail("Video","视频播放失败！");
            }

            @Override
            public void onAdClick() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onVideoClick");
                _iAdListeners.sendEvent(AdEventConfig.key.video_click_success, AdEventConfig.key.video_click_success);

            }

            @Override
            public void onAdClose() {

                // The reward arrives through onAdReward, which sets video_isok. If the user closes
                // early, the failure is sent here unless a skip has sent it already.
                if (video_isok) {
                    _iAdListeners.doComplete("Video");
                } else {
                    Log.i(name,"video_isok=false");
                    if (!skipped) {
                        _iAdListeners.doFail("Video","视频未播放完成,请看完视频！");
                    }
                }

            }

            @Override
            public void onAdClickSkip() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onVideoShowSkip");
               // A skip reports failure at once. If onAdClose follows, it sends nothing more.
               skipped = true;
               _iAdListeners.doFail("Video","视频未播放完成,请看完视频！");
            }

            // Only marks the reward; completion is reported later, from onAdClose, which reads
            // video_isok.
            @Override
            public void onAdReward() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onVideoCompletion");
                video_isok = true;
            }

            // This overload only logs; the outcome is decided in the no-argument onAdClose.
            @Override
            public void onAdClose(Boolean result) {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onVideoClose");
            }
        });
    }

    @Override
    public void showNativeIcon(String pos_name) {

    }

    @Override
    public void showPixelIcon(int posx, int posy, int w, int h) {

    }

    @Override
    public void hideFloatIcon() {

    }

    @Override
    public void setBannerVisible(boolean is_visible) {

    }

    @Override
    public void showBanner(String position) {

    }

    @Override
    public void hideBanner(String position) {

    }

    @Override
    public void showInterstitial(int position) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: ShowInterstitial >>>> 调用插屏广告:" + position);
        int insterPosId = 0;
        // Uses the same first-integer rule as showVideo, reading intersititia_pos_id; when nothing
        // is configured the id stays 0.
        JSONArray posIds = JNIHelper.getLocalConfigJSONArray("intersititia_pos_id");
        if(posIds!=null && posIds.length()>0){
            try {
                insterPosId = (Integer) posIds.get(0);
                Log.i(JNIHelper.getSdkConfig().adName,"intersititia_pos_id="+insterPosId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Log.i(JNIHelper.getSdkConfig().adName,"没配置intersititia_pos_id:"+insterPosId);
        }
        if(JNIHelper.cocentd) {
            JNIHelper.showToast("intersititia_pos_id:" + insterPosId);
        }
        // Each callback here only logs, so no listener hears of a show, click, close or failure
        // for interstitials.
        MetaAdApi.get().showInterstitialAd(insterPosId, new IAdCallback() {
            @Override
            public void onAdShow() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: ShowInterstitial >>>> onAdShow");
            }

            @Override
            public void onAdClick() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: ShowInterstitial >>>> onAdClick");
            }

            @Override
            public void onAdClose() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: ShowInterstitial >>>> onAdClose");
            }

            @Override
            public void onAdShowFailed(int code, String msg) {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: ShowInterstitial >>>> onAdShowFailed:"+msg);
            }
        });
    }

    @Override
    public void initNativeBanner() {

    }

    @Override
    public void showNativeMoreGame() {

    }

    @Override
    public void initNativeInterstitial() {

    }

    @Override
    public void showNativeInterstitial() {

    }

    @Override
    public void hideNativeInterstitial() {

    }

    @Override
    public void dosth(String param) {

    }

    @Override
    public void gameExit() {

    }

    @Override
    public void doApplication(final Context context) {
        // Looked up under this adapter's name; its app_key is passed to the library init below.
        adConfig = JNIHelper.getAdConfig(name);

        // On API 28 and later, Android requires each process that uses WebView to keep its data in
        // its own directory, so a process whose name differs from the package name gets its
        // process name as a suffix; the main process keeps the default directory.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                //判断不等于默认进程名称,设置
                WebView.setDataDirectorySuffix(processName);
            }
        }
        //初始化
        MetaAdApi.get().init((Application)context, adConfig.app_key, new InitCallback() {
            // Until one of these callbacks fires, sdk_init_state stays 0 and showVideo refuses to
            // play.
            @Override
            public void onInitSuccess() {
                Log.w(JNIHelper.getSdkConfig().adName, "onInitSuccess");
                sdk_init_state = 1;
            }

            @Override
            public void onInitFailed(int code, String msg) {
                Log.w(JNIHelper.getSdkConfig().adName, String.format("onInitFailed: code: %1d,  msg: %2s", code, msg));
                sdk_init_state = 2;
            }
        });

    }

    @Override
    public void doRequest(final Context context, final ICallBack iCallBack) {
        // Hands off to the shared NetDataProcess, which applies the remote config to the local
        // config and then calls iCallBack.
        NetDataProcess.ins().getRmt(context,adConfig.app_id,iCallBack);
    }

    @Override
    public void doStart() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void doPause() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void doRestart() {

    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void doNewIntent(Intent intent) {

    }

    @Override
    public void doAttachBaseContext(Context context) {

    }

    @Override
    public void doOnConfigurationChanged(Configuration config) {

    }

    @Override
    public void doOnTerminate() {

    }

    @Override
    public void doOnLowMemory() {

    }

    @Override
    public void doOnTrimMemory() {

    }

    @Override
    public void showFloatIcon(int x, int y) {

    }

    @Override
    public void showFullScreenVideo() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: showFullScreenVideo >>>> 调用插屏视频广告");
        // Returns without any event while a previous full-screen video is still in progress.
        if(is_calling_fullVideo){
            return;
        }

        // The request event is sent before the id is read, so it counts every accepted call, even
        // one that ends up using id 0.
        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_request, AdEventConfig.intersititial_video_request);
        is_calling_fullVideo = true;

        int fullVideoPosId = 0;
        //@数组整型
        JSONArray posIds = JNIHelper.getLocalConfigJSONArray("full_screen_video_pos_id");
        // Uses the same first-integer rule as showVideo, reading full_screen_video_pos_id.
        if(posIds!=null && posIds.length()>0){
            try {
                fullVideoPosId = (Integer) posIds.get(0);
                Log.i(JNIHelper.getSdkConfig().adName,"full_screen_video_pos_id="+fullVideoPosId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Log.i(JNIHelper.getSdkConfig().adName,"没配置full_screen_video_pos_id");
        }
        if(JNIHelper.cocentd) {
            JNIHelper.showToast("showFullScreenVideo:" + fullVideoPosId);
        }

        // Unlike showVideo, this path does not consult sdk_init_state and sends no completion or
        // failure to the listeners; it only tracks events and clears the busy flag.
        MetaAdApi.get().showVideoAd(fullVideoPosId, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_show_success, AdEventConfig.intersititial_video_show_success);
            }

            @Override
            public void onAdShowFailed(final int code, final String msg) {
                // Clearing the flag lets the next call go ahead; the skip, reward and both close
                // callbacks below clear it too.
                is_calling_fullVideo = false;
                _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_show_error,AdEventConfig.intersititial_video_show_error + "msg=" + msg);
            }

            @Override
            public void onAdClick() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onVideoClick");
                _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_click_success, AdEventConfig.key.intersititial_video_click_success);
            }

            @Override
            public void onAdClose() {
                is_calling_fullVideo=false;
            }

            @Override
            public void onAdClickSkip() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onVideoShowSkip");
                is_calling_fullVideo=false;
            }

            @Override
            public void onAdReward() {
                Log.d("MetaAdApi", "onAdReward");
                is_calling_fullVideo=false;
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"show video>>>>:onVideoCompletion");
            }

            @Override
            public void onAdClose(Boolean result) {
                is_calling_fullVideo=false;
                Log.d("MetaAdApi", "onAdClose");
            }
        });
    }

}
