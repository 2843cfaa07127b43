/*
 * Declares the operations a host calls on an ad and account integration: init receives the pay,
 * ad, share and login listener objects, the show and hide methods drive placements selected by
 * position names, ids or screen coordinates, and the do* methods receive forwarded Activity and
 * Application lifecycle events. Every method returns void, so results can only come back through
 * the listeners given to init or the ICallBack given to doRequest.
 */
package com.sydarix.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public interface IAd {
    //初始化Ad
    void init(Context context, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners);
    //展示隐私协议
    void showPrivacyAgreement();
    //展示基础插屏广告
    void showInterstitial(int position);
    //隐藏基础插屏广告
    void hideNativeInterstitial();
    //展示基础小窗口广告
    void showNativeIcon(String pos_name);
    //注销登录态
    void loginOut();
    //推出广告界面
    void gameExit();
    //登录界面
    void login();
    //分享界面
    void share();
    //展示banner广告
    void showBanner(String position);
    //隐藏banner广告
    void hideBanner(String position);
    //视频广告
    void   showVideo(String event);
    //原生悬浮框
    void showFloatIcon(int x, int y);
    void hideFloatIcon();
    //上报点击广告
    void reportAdClick();
    //拉起其他服务
    void gotoMiniGameIntent();
    void gotoYSIntent();
    void initNativeInterstitial();
    void initNativeBanner();
    void showNativeInterstitial();
    //生命周期
    void doRequest(Context context, ICallBack iCallBack);
    void doAttachBaseContext(Context context);
    void doResume();
    void doStart();
    void doStop();
    void doPause();
    void doNewIntent(Intent intent);
    void doDestroy();
    void doApplication(Context context);
    void doRestart();
    void doOnConfigurationChanged(Configuration configuration);
    void doOnLowMemory();
    void doOnTerminate();
    void doOnTrimMemory();
    //更多游戏
    void showNativeMoreGame();
    void showFullScreenVideo();
    //传输拉起事件
    void dosth(String event);
    //上报事件统计
    void reportEvent(String taskid, String type);
    //像素广告
    void showPixelIcon(int x, int y, int w, int h);
    //设置banner广告是否可见
    void setBannerVisible(boolean enable);
}
