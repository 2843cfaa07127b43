/*
 * Bridges a native SDK and a JavaScript game runtime: one shared instance registers four listener
 * objects with JNIHelper, forwards activity lifecycle calls to the SDK, and turns some SDK
 * callbacks into script calls run through ConchJNI.RunJS. Only ad callbacks and the pause and
 * resume events reach the script; login, share and pay callbacks are only logged. Each callback
 * that runs script first moves onto the UI thread through the activity stored by init, so init
 * must be called first. Text placed inside script literals is passed through escapeJs.
 */
package demo;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.sydarix.common.LogUtil;
import com.sydarix.jni.JNIHelper;
import com.sydarix.sdk.IAdListeners;
import com.sydarix.sdk.ILoginListeners;
import com.sydarix.sdk.IPayListeners;
import com.sydarix.sdk.IShareListeners;

import eldetia.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

public class ADListenerHelper {
    private static ADListenerHelper _ins = null;
    public static final String TAG = "ADListenerHelper";
    /**
     * Used for UI-thread posting and navigation-bar calls; stays null until init runs.
     */
    private Activity mActivity = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ADListenerHelper getIns() {
        if (_ins == null) {
            _ins = new ADListenerHelper();
        }
        return _ins;
    }

    /**
     * Must run before onPause, onResume, onRestart or any SDK callback, since they all use
     * mActivity. The listener fields are set by field initializers, so they are non-null when
     * passed to JNIHelper.init.
     */
    public void init(Activity activity) {
        mActivity = activity;
        JNIHelper.fullScreen(activity);
        LogUtil.isLog(true);
        JNIHelper.init(activity, iAdListeners, iPayListeners, iLoginListeners, iShareListeners);
        hideBottomUIMenu(activity);
    }

    /**
     * 隐藏虚拟按键，
     *
     * @param activity
     */
    private void hideBottomUIMenu(Activity activity) {
        // API 12 to 18 hide the navigation bar; API 19 and up get sticky immersive mode; API 11
        // and below are left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = activity.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = activity.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Pauses the SDK and hides the navigation bar on the calling thread, then posts the script
     * call so it runs on the UI thread; the script receives
     * NativeCallBack.sendEvent("sydarix_onPause").
     */
    public void onPause() {
        JNIHelper.doPause();
        JNIHelper.hideNavbar(mActivity);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ConchJNI.RunJS("NativeCallBack.sendEvent(\"" + "sydarix_onPause" + "\")");
            }
        });
    }

    /**
     * Mirrors onPause, but restores full screen before resuming the SDK, then posts
     * NativeCallBack.sendEvent("sydarix_onResume") to the script.
     */
    public void onResume() {
        JNIHelper.fullScreen(mActivity);
        JNIHelper.doResume();
        JNIHelper.hideNavbar(mActivity);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ConchJNI.RunJS("NativeCallBack.sendEvent(\"" + "sydarix_onResume" + "\")");
            }
        });
    }

    /**
     * Unlike pause and resume, a restart sends no event to the script.
     */
    public void onRestart() {
        JNIHelper.doRestart();
        JNIHelper.hideNavbar(mActivity);
    }

    /**
     * Ad results reach the script only when the type is "Video" and the configured engine is
     * "laya"; cocos and unity only log, and any other engine name logs that the platform is
     * unknown.
     */
    private IAdListeners iAdListeners = new IAdListeners() {
        // Reports a failed video as code -1 with the escaped error text; for example err "no fill"
        // runs NativeCallBack.videoCallBack(-1,'no fill').
        @Override
        public void doFail(final String type, final String err) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type.equals("Video")) {
                        //在这里根据当前的引擎进行回调
                        switch (JNIHelper.getSdkConfig().engineType) {
                            case "laya":
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:laya 平台广告播失败回调");
                                ConchJNI.RunJS("NativeCallBack.videoCallBack(-1,'" + escapeJs(err) + "')");
                                break;
                            case "cocos":
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:cocos 平台广告播失败回调");
                                break;
                            case "unity":
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:unity 平台广告播失败回调");
                                break;

                            default:
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:没有该平台");
                                break;
                        }
                    }
                }
            });
        }

        // Reports success as code 1, and since only type "Video" gets past the check, the script
        // always receives NativeCallBack.videoCallBack(1,'Video').
        @Override
        public void doComplete(final String type) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type.equals("Video")) {
                        //在这里根据当前的引擎进行回调
                        switch (JNIHelper.getSdkConfig().engineType) {

                            case "laya":
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:laya 平台广告播放成功回调");
                                ConchJNI.RunJS("NativeCallBack.videoCallBack(1,'" + type + "')");
                                break;
                            case "cocos":
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:cocos 平台广告播放成功回调");
                                break;
                            case "unity":
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:unity 平台广告播放成功回调");
                                break;

                            default:
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<<:没有该平台");
                                break;
                        }
                    }
                }
            });
        }

        // Wraps the key and message in a JSON object and hands its text to the script as one
        // escaped string argument, whatever the engine type.
        @Override
        public void sendEvent(final String key, final String msg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "sendEvent....." + msg);
                    // With Android's JSONObject, putting a null msg removes that entry, so the
                    // script then gets only the key.
                    JSONObject jsonobject = new JSONObject();
                    try {
                        jsonobject.put("key", key);
                        jsonobject.put("msg", msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Example: key "a" and msg "it's" give {"key":"a","msg":"it's"}, which runs
                    // NativeCallBack.sendEvent('{"key":"a","msg":"it\'s"}').
                    String jsonStr = "NativeCallBack.sendEvent('" + escapeJs(jsonobject.toString()) + "')";
                    // Any exception from the script call is caught here, so it does not propagate
                    // out of the UI-thread task.
                    try {
                        ConchJNI.RunJS(jsonStr);
                    } catch (Exception e) {
                        // ignored
                    }
                }
            });
        }

    };

    /**
     * Login callbacks only write log lines tagged with the configured ad name; nothing reaches the
     * script.
     */
    private ILoginListeners iLoginListeners = new ILoginListeners() {
        @Override
        public void doForced() {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "doForced");
        }

        @Override
        public void doLogin(String msg) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "doLogin: " + msg);
        }

        @Override
        public void doLoginFinish() {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "doLoginFinish");
        }

        @Override
        public void doLogout() {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "doLogout");
        }

    };

    /**
     * Share results are only logged, with media and error text joined by a bar.
     */
    private IShareListeners iShareListeners = new IShareListeners() {
        @Override
        public void doCallback(String media) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "doCallback: " + media);
        }

        @Override
        public void doError(String media, String err) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "doError: " + media + "|" + err);
        }
    };

    /**
     * Pay callbacks are only logged; a successful payment logs the order id, key and type
     * separated by bars.
     */
    private IPayListeners iPayListeners = new IPayListeners() {
        @Override
        public void doPaySuccess(String cpOrderID, String key, String type) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName,
                    "doPaySuccess: " + cpOrderID + "|" + key + "|" + type);
        }

        @Override
        public void initFaild(String value) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "initFaild: " + value);
        }

        @Override
        public void initSuccess() {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "initSuccess");
        }
    };

    // Escapes text for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String text) {
        // A null input yields the text null, so inside the quotes the script receives the string
        // 'null' rather than a null value.
        if (text == null) {
            return "null";
        }
        // Backslashes must be doubled first; otherwise the backslash added before each quote would
        // be doubled too. Example: a'b\c becomes a\'b\\c. Line breaks become \n and \r, since
        // a raw one would end the literal.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

}
