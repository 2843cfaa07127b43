/*
 * Connects a game to pluggable ad, statistics, pay and share modules, and keeps one shared runtime
 * configuration. doAttachBaseContext must run first: it reads the "AdIds" meta-data, parses
 * Configs.json into sdkConfig, and builds each matching IAd by reflection. init then stores the
 * Activity in _app, builds localConfig and starts each ad module, whose request callback sets up
 * the native interstitial and banner. Later show, lifecycle and event calls go to every registered
 * module, the UI ones through _app's UI thread. setLocalConfig merges incoming JSON into
 * localConfig, and the typed getters read it back. Real-name verification dialogs also live here.
 */
package com.sydarix.jni;

import aa.b.c.a;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sydarix.Local.LocalTools;
import com.sydarix.R;
import com.sydarix.common.AcrossDialogEdit;
import com.sydarix.common.AppInfo;
import com.sydarix.common.DialogEdit;
import com.sydarix.common.DialogWait;
import com.sydarix.common.LogUtil;
import com.sydarix.common.Tools;
import com.sydarix.configs.AdConfig;
import com.sydarix.configs.SdkConfig;
import com.sydarix.sdk.IAd;
import com.sydarix.sdk.IAdListeners;
import com.sydarix.sdk.ICallBack;
import com.sydarix.sdk.ILoginListeners;
import com.sydarix.sdk.IPay;
import com.sydarix.sdk.IPayListeners;
import com.sydarix.sdk.IShare;
import com.sydarix.sdk.IShareListeners;
import com.sydarix.sdk.IStatistics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JNIHelper {
    /**
     * Time in milliseconds of the previous isFastClick call. It starts at 0, so the first call
     * always counts as a real click.
     */
    private static long lastClickTime;
    private static HashMap<String, IPay> _iPays = new HashMap<String, IPay>();
    private static HashMap<String, IStatistics> _iStatistics = new HashMap<String, IStatistics>();
    /**
     * Ad modules keyed by AdConfig.name, filled by doAttachBaseContext. Almost every ad call below
     * loops over all of them in map order.
     */
    private static HashMap<String, IAd> _iAds = new HashMap<String, IAd>();
    private static HashMap<String, IShare> _iShare = new HashMap<String, IShare>();
    /**
     * AdConfig entries from Configs.json whose id appears in the AdIds meta-data. Entries are
     * added only when not already present by equals.
     */
    private static List<AdConfig> _adConfig = new ArrayList<AdConfig>();

    /**
     * Set by init and cast to Activity in most UI paths, so it must be an Activity. It is null
     * before init runs.
     */
    private static Context _app = null;
    private static AppInfo _appInfo = null;
    /**
     * Screen metrics captured once in init. width() and height() report the size at that moment
     * and are not updated afterwards.
     */
    private static DisplayMetrics dm = null;
    private static String TAG = "JNIHelper";
    /**
     * Set by initConfig to true only when Configs.json gives "1". A null config value leaves the
     * previous value in place.
     */
    public static boolean cocentd = false;      //审核模式
    public static boolean isInitFinish = false;

    public static boolean isOpenWC =false; // 是否开启微磁 默认否
    public static boolean isBanner = true; //isBanner默认为true
    /**
     * The runtime configuration shared by all getters. initConfig rebuilds it from scratch, and
     * putAll merges remote or fallback data over it key by key.
     */
    static JSONObject localConfig = null;
    private static SdkConfig sdkConfig=null;

    public static int intersitialAdCloseCount=0;        // 关闭插屏广告次数
    public static int intersitialAdClickCount=0;        // 点击插屏广告次数
    public static int serverIntersitialAdClickCount=0;        // 服务器点击插屏广告次数
    public static int serverIntersitialAdCloseCount=0;        // 服务器关闭插屏广告次数

    public static int serverIntersitialAdShowInterval=0;        // 服务器插屏间隔

    /**
     * Wait dialog shown while a real-name submission is pending. realNameAuthResult dismisses it.
     */
    private static DialogWait dialogWait = null;                // 等待窗口
    public static DialogEdit portraiDialogEdit = null;          //竖屏实名认证窗口
    public static AcrossDialogEdit landscapeDialogEdit = null;  //横屏实名认证窗口
    /**
     * Guard so that only one real-name dialog is open at a time. It is set by
     * showIdentificationDialog and cleared when the dialog is dismissed by a result or by the exit
     * button.
     */
    private static boolean realNameAuthIsShow = false;
    /**
     * True until native ads have been set up once. Both init and setLocalConfig clear it, so the
     * native setup in setLocalConfig runs at most once.
     */
    private static boolean isInitdata=true;
    /**
     * True while localConfig holds only local or fallback data. setLocalConfig sets it false after
     * merging real incoming data.
     */
    private static boolean isLocaldata=true;


    /**
     * Overlay container for the rating prompt. Both buttons null it, which forces showGoodView to
     * rebuild the overlay next time.
     */
    private static RelativeLayout goodContainer = null;
    private static RelativeLayout goodView = null;

    /**
     * Set true when the store page is opened from the rating prompt. This class never resets it.
     */
    public static boolean is_splash_market = false;

    private static int delayLevelInterstitial = 0;
    private static int interstitialRequestConut = 0;
    private static int showPraise = 0;
    private static boolean delay_level_cache = true;

    private static int interstitialRequestConutNew=0;

    /**
     * Requires doAttachBaseContext to have run, so that sdkConfig and _iAds exist, and app must be
     * an Activity. _app is assigned first because initConfig and getDeviceInfo read it.
     */
    public static void init(final Context app, IAdListeners iAdListener, IPayListeners iPayListener,
                            ILoginListeners iLoginListener, IShareListeners iShareListener) {
        _app = app;
        WindowManager mWindowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(dm);
        LocalTools.creator(app);//初始化本地工具类
        hideNavbar((Activity) app);//隐藏导航栏
        try {
            String pkgName = app.getPackageName();
            // Replaces the version from Configs.json with the installed package's versionName. If
            // the lookup fails, the config value stays.
            sdkConfig.version = app.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after the version is set, so localConfig's "version" key carries the package
        // version.
        initConfig();
        for (final IAd iAdObject : _iAds.values()) {
            iAdObject.init(app, iPayListener, iAdListener, iShareListener, iLoginListener);
            // isLocaldata starts true, so on first init the fallback parameters from AdParamUtil
            // are merged in once per ad module. The merge happens only if they carry
            // "video_pos_id", and a "request_success" event with index 1 is sent each time.
            if (isLocaldata) {
                try {
                    JSONObject jsonObject = AdParamUtil.getConfigParam(_app);
                    if (jsonObject.has("video_pos_id")) {
                        localConfig = putAll(localConfig, jsonObject);
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("index", 1);
                        doOnEventObject("request_success", map);
                    }
                    // Cleared even when the fallback lacked "video_pos_id". After this,
                    // setLocalConfig will not repeat the native interstitial and banner setup. A
                    // JSONException skips this line.
                    isInitdata = false;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (_iAds != null) {
            Log.i(TAG, "doRequest..");
            for (IAd iAdObject : _iAds.values()) {
                // Each module's callback sets up native interstitial and banner across all
                // modules. With two modules, that setup runs twice.
                iAdObject.doRequest(app, new ICallBack() {
                    @Override
                    public void onComplete(int type) {
                        initNativeInterstitial();
                        initNativeBanner();
                    }
                });
            }
        }
    }

    /**
     * Logs only. No request is made.
     */
    public static void httpRequest(String url) {
        Log.i(TAG, "TODO...");
    }


    /**
     * Prefixes the event name with the channel. For example, channel "ch1" with event
     * "request_error" is sent as "ch1_request_error" to every statistics module.
     */
    public static void doOnEventObject(String event_id, Map<String, Object> attributes) {
        for (IStatistics iStatisticsObject : _iStatistics.values()) {
            iStatisticsObject.doOnEventObject(sdkConfig.channel + "_" + event_id, attributes);    //事件名加上渠道前缀
        }
    }

    /**
     * Sends the event name unchanged, with no channel prefix. umaTrackEvent uses this.
     */
    public static void doOnRegEventObject(String event_id, Map<String, Object> attributes) {
        for (IStatistics iStatisticsObject : _iStatistics.values()) {
            iStatisticsObject.doOnEventObject(event_id, attributes);

        }
    }

    /**
     * Application-level start hook. Calls run in the order pay, statistics, ad, share.
     */
    public static void doApplication(Context app) {
        for (IPay changerObject : _iPays.values()) {
            changerObject.doApplication(app);
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doApplication(app);
        }
        for (IAd changerObject : _iAds.values()) {
            changerObject.doApplication(app);
        }
        for (IShare changerObject : _iShare.values()) {
            changerObject.doApplication(app);
        }
    }


    /**
     * Builds the module set before any Activity exists. It parses "AdIds" meta-data, loads
     * Configs.json into sdkConfig, keeps only the listed AdConfig entries, and instantiates their
     * classes.
     */
    public static void doAttachBaseContext(Context base) {
        List<Integer> ids = new ArrayList<Integer>();
        _appInfo = new AppInfo();
        try {
            PackageManager packageManager = base.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get("AdIds");
            if (null != value) {
                String adIds = String.valueOf(value);
                Log.i(TAG, "AdIds meta-data:" + adIds);
                // Splits on "-" and removes duplicate ids while keeping first-seen order. For
                // example, "3-1-3" gives [3, 1]. A piece that is not an integer throws
                // NumberFormatException, which this method does not catch.
                String arrs[] = adIds.split("-");
                for (String val : arrs) {
                    Integer id = Integer.parseInt(val);
                    if (ids.contains(id) == false) {
                        ids.add(id);
                    }
                }
            } else {
                Log.i(TAG, "AdIds meta-data is null");
            }
            _appInfo.version = packageManager.getPackageInfo(base.getPackageName(), 0).versionName;
            _appInfo.name = Tools.getAppString(base, "app_name");
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught here. _appInfo may then lack its version and name.
            e.getLocalizedMessage();
        }
        // Parsed from the Configs.json asset on every call, independent of the meta-data outcome
        // above.
        sdkConfig = getConfig(base);
        if (sdkConfig.adConfig != null) {
            for (AdConfig value : sdkConfig.adConfig) {
                // An entry is kept only if its id was listed in AdIds and an equal entry is not
                // already present.
                if (ids.contains(value.id) && _adConfig.contains(value) == false) {
                    Log.i(TAG, "adConfig-add" + value.id);
                    _adConfig.add(value);
                }
            }
        } else {
            Log.i(TAG, "adConfig-null");
        }
        if (_adConfig != null) {
            for (AdConfig value : _adConfig) {
                try {
                    // value.path must name a class with a public no-argument constructor. The
                    // three reflective failures below are printed and that module is skipped. Two
                    // entries with the same name leave the later one in the map.
                    IAd obj = (IAd) Class.forName(value.path).newInstance();
                    _iAds.put(value.name, obj);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
    }




    private static SdkConfig getConfig(Context context) {
        String data = Tools.getFromAssets(context, "Configs.json");
        Gson gson = new Gson();
        SdkConfig config = gson.fromJson(data, SdkConfig.class);
        return config;
    }

    public static SdkConfig getSdkConfig(){
        return sdkConfig;
    }

    /**
     * Linear search by AdConfig.name that returns the first match. It returns null when nothing
     * matches, so initConfig then stops early.
     */
    public static AdConfig getAdConfig(String key) {
        for (AdConfig row : _adConfig) {
            if (row.name.equals(key)) {
                return row;
            }
        }
        return null;
    }


    /**
     * Forwarded to pay, statistics and ad modules. Share modules are not called here or in the two
     * memory hooks or doOnTerminate below.
     */
    public static void doOnConfigurationChanged(Configuration newConfig) {
        for (IPay changerObject : _iPays.values()) {
            changerObject.doOnConfigurationChanged(newConfig);
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doOnConfigurationChanged(newConfig);
        }
        for (IAd changerObject : _iAds.values()) {
            changerObject.doOnConfigurationChanged(newConfig);
        }
    }

    public static void doOnTrimMemory() {
        for (IPay changerObject : _iPays.values()) {
            changerObject.doOnTrimMemory();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doOnTrimMemory();
        }
        for (IAd changerObject : _iAds.values()) {
            changerObject.doOnTrimMemory();
        }
    }

    public static void doOnLowMemory() {
        for (IPay changerObject : _iPays.values()) {
            changerObject.doOnLowMemory();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doOnLowMemory();
        }
        for (IAd changerObject : _iAds.values()) {
            changerObject.doOnLowMemory();
        }
    }

    public static void doOnTerminate() {
        for (IPay changerObject : _iPays.values()) {
            changerObject.doOnTerminate();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doOnTerminate();
        }
        for (IAd changerObject : _iAds.values()) {
            changerObject.doOnTerminate();
        }
    }

    /**
     * The Activity lifecycle hooks from here to doNewIntent go to ad modules first, then
     * statistics modules.
     */
    public static void doDestroy() {
        for (IAd changerObject : _iAds.values()) {
            changerObject.doDestroy();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doDestroy();
        }
    }

    public static void doPause() {
        for (IAd changerObject : _iAds.values()) {
            changerObject.doPause();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doPause();
        }
    }

    public static void doResume() {
        for (IAd changerObject : _iAds.values()) {
            changerObject.doResume();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doResume();
        }
    }

    public static void doStart() {
        for (IAd changerObject : _iAds.values()) {
            changerObject.doStart();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doStart();
        }
    }

    public static void doStop() {
        for (IAd changerObject : _iAds.values()) {
            changerObject.doStop();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doStop();
        }
    }

    public static void doRestart() {
        for (IAd changerObject : _iAds.values()) {
            changerObject.doRestart();
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doRestart();
        }
    }

    public static void doNewIntent(Intent intent) {
        for (IAd changerObject : _iAds.values()) {
            changerObject.doNewIntent(intent);
        }
        for (IStatistics changerObject : _iStatistics.values()) {
            changerObject.doNewIntent(intent);
        }
    }

    /**
     * Discards any previously merged data and rebuilds localConfig from sdkConfig and the AdConfig
     * named by sdkConfig.adName. Any exception stops the remaining puts. For example, when no
     * AdConfig matches, only "intersititia_delay_show_time" is stored and cocentd, version and all
     * defaults are left out.
     */
    public static void initConfig() {
        localConfig = new JSONObject();
        try {
            AdConfig adConfig = getAdConfig(sdkConfig.adName);
/** --------------广告功能------------start */
            localConfig.put("intersititia_delay_show_time", sdkConfig.intersititia_delay_show_time);//插屏延迟展示时间
            // The AdConfig fields hold JSON array text and are parsed here. Malformed text throws
            // JSONException, which aborts every later key.
            localConfig.put("intersititia_pos_id", new JSONArray(adConfig.intersititia_pos_id));//插屏
            localConfig.put("banner_pos_id", new JSONArray(adConfig.banner_pos_id));//广告BannerId
            localConfig.put("native_float_win_pos_id", new JSONArray(adConfig.native_float_win_pos_id));
            localConfig.put("video_pos_id", new JSONArray(adConfig.video_pos_id));//视频广告
            if (adConfig.full_screen_video_pos_id != null) {
                localConfig.put("full_screen_video_pos_id", new JSONArray(adConfig.full_screen_video_pos_id));//全屏视频广告
            }
            localConfig.put("splash_pos_id", adConfig.splash_pos_id);//开屏广告id
            localConfig.put("native_pixel_pos_id", new JSONArray(adConfig.native_pixel_pos_id));
            // Text containing "[" is stored as an array, anything else as a plain string. A single
            // id such as "123" therefore yields null from getLocalConfigJSONArray, but works with
            // getLocalConfigStr.
            if (adConfig.native_intersititial_pos_id != null && !adConfig.native_intersititial_pos_id.equals("")) {
                if (adConfig.native_intersititial_pos_id.indexOf("[") > -1) {
                    localConfig.put("native_intersititial_pos_id", new JSONArray(adConfig.native_intersititial_pos_id));  //原生插屏
                } else {
                    localConfig.put("native_intersititial_pos_id", adConfig.native_intersititial_pos_id);  //单个原生插屏id
                }
            }
            if (adConfig.native_banner_pos_id != null && !adConfig.native_banner_pos_id.equals("")) {
                localConfig.put("native_banner_pos_id", new JSONArray(adConfig.native_banner_pos_id));
            }
            if (adConfig.default_insert_ad_configs != null && !adConfig.default_insert_ad_configs.equals("")) {
                localConfig.put("default_insert_ad_configs", new JSONArray(adConfig.default_insert_ad_configs));
            }
            if (adConfig.native_insert_ad_configs != null && !adConfig.native_insert_ad_configs.equals("")) {
                localConfig.put("native_insert_ad_configs", new JSONArray(adConfig.native_insert_ad_configs));
            }
            //小米和vivo独有的新原生插屏id和新原生banner id
            if ((getSdkConfig().adName).equalsIgnoreCase("xiaomiAd") || (getSdkConfig().adName).equalsIgnoreCase("vivoAd")) {
                if (adConfig.new_native_intersititial_pos_id != null && !adConfig.new_native_intersititial_pos_id.equals("")) {
                    localConfig.put("new_native_intersititial_pos_id", new JSONArray(adConfig.new_native_intersititial_pos_id));
                }
                if (adConfig.new_native_banner_pos_id != null && !adConfig.new_native_banner_pos_id.equals("")) {
                    localConfig.put("new_native_banner_pos_id", new JSONArray(adConfig.new_native_banner_pos_id));
                }
            }
            localConfig.put("intersititia_new_pos_id", adConfig.intersititia_new_pos_id);
            localConfig.put("mrec_intersititia_pos_id", adConfig.mrec_intersititia_pos_id);
            localConfig.put("native_insertad_config", adConfig.native_insertad_config);

            localConfig.put("native_floaticon_pos_id", adConfig.native_floaticon_pos_id);    //原生小图标ID
/** --------------广告功能------------end */
            localConfig.put("refresh_ad_time", sdkConfig.refresh_ad_time);
            //审核模式，配置为"1"时开启
            if (sdkConfig.cocentd != null) {
                cocentd = sdkConfig.cocentd.equals("1");
            }
            localConfig.put("version", sdkConfig.version);
            localConfig.put("channel", sdkConfig.channel);
            // Device details as JSON text. It is an empty string if collecting them failed.
            localConfig.put("device_info", getDeviceInfo(_app));
            localConfig.put("native_banner_width_ratio", adConfig.native_banner_width_ratio);
            localConfig.put("native_banner_height_px", adConfig.native_banner_height_px);
            // The same JSONArray instance is stored under both sort keys, so changing one array in
            // place changes the other.
            JSONArray adSort = new JSONArray("['mod','diy']");
            localConfig.put("interstitial_ad_sort", adSort);
            localConfig.put("banner_ad_sort", adSort);
            // The fixed defaults from here to the end can be overwritten by setLocalConfig with
            // incoming values for the same keys.
            localConfig.put("native_style_level", 3);
            localConfig.put("delay_level_interstitial", 0);
            localConfig.put("show_praise", 0);//好评
            localConfig.put("delay_level_cache", true);
            localConfig.put("native_style_mod", new JSONArray("[2,0,1]"));
            localConfig.put("regLevel", 5);
            localConfig.put("show_default_interval", 0);
            localConfig.put("show_insert_interval", 0);
            localConfig.put("request_interstitial_count", 0);
            localConfig.put("native_style_mod2", new JSONArray("[3,4]"));
            localConfig.put("wai_interval_time", 50);//微磁的插屏广告独立时间间隔

            localConfig.put("isInterval_receive", false);//插屏独立间隔的监听

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each getter catches failures and returns a fallback: null here, then false, -1, 0 and null.
     * Missing keys and wrong types look the same as these fallbacks. A stored -1 cannot be told
     * apart from a missing int. org.json coerces compatible values, such as "5" to 5 or "true" to
     * true.
     */
    public static String getLocalConfigStr(String key) {
        try {
            return localConfig.getString(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static boolean getLocalConfigBool(String key) {
        try {
            return localConfig.getBoolean(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static int getLocalConfigInt(String key) {
        try {
            return localConfig.getInt(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    public static double getLocalConfigDouble(String key) {
        try {
            return localConfig.getDouble(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public static Object getLocalConfigObj(String key) {
        try {
            return localConfig.get(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Reads the value as text and parses it again, so each call returns a fresh array. A missing
     * key or non-array text returns null without logging.
     */
    public static JSONArray getLocalConfigJSONArray(String key) {
        try {
            String temp = localConfig.getString(key);
            if (temp != null) {
                return new JSONArray(temp);
            }
        } catch (Exception ex) {
        }
        return null;
    }


    public static boolean isLocalConfigKey(String key) {
        return localConfig.has(key);
    }

    /**
     * True when the key is missing or holds JSON null. isLocalConfigKey distinguishes the two
     * cases.
     */
    public static boolean localConfigIsNull(String key) {
        return localConfig.isNull(key);
    }


    /**
     * Rebuilds the config only if it was never built. It returns the current merged JSON text.
     */
    public static String getLocalConfig() {
        if (localConfig == null) {
            initConfig();
        }
        LogUtil.debug(getSdkConfig().adName + ":运行时数据>>>>" + localConfig);
        return localConfig.toString();
    }


    /**
     * If data equals the current config text exactly, it is treated as a failed remote fetch: the
     * fallback from AdParamUtil is loaded and "request_error" is reported. Otherwise data is
     * merged in. The first merge while isInitdata is true also sets up native ads. Text with the
     * same content but a different key order counts as new data.
     */
    public static void setLocalConfig(String data) {
        LogUtil.debug(getSdkConfig().adName + "：append-rmt-Data>>>>" + data," localConfig.toString().equals(data)==",localConfig.toString().equals(data));
        try {
            // 传入的数据与当前配置相同时，采用本地兜底配置表
            if (localConfig.toString().equals(data)){
                isLocaldata = true;
                AdParamUtil.initAdConfig(_app);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("index", 1);
                doOnEventObject("request_error", map);
            }else {
                isLocaldata = false;
                JSONObject jsonObject = new JSONObject(data);
                localConfig = putAll(localConfig, jsonObject);
                if (isInitdata) {
                    isInitdata = false;
                    initNativeInterstitial();
                    initNativeBanner();
                }
            }
        } catch (Exception ex) {
            // On parse failure, this only logs the current config, and rebuilds it if localConfig
            // was never created.
            getLocalConfig();
            ex.printStackTrace();
        }
    }

    /**
     * Mutates and returns dstObj. Each source key replaces the target's value, and other target
     * keys stay. For example, {"a":1,"b":2} merged with {"b":3,"c":4} gives {"a":1,"b":3,"c":4}. A
     * null srcObj leaves dstObj unchanged. Nested arrays and objects are inserted as references,
     * not copies.
     */
    public static JSONObject putAll(JSONObject dstObj, JSONObject srcObj) throws JSONException {
        if (srcObj != null) {
            for (Iterator iterator = srcObj.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                if (dstObj.has(key)) {
                    dstObj.remove(key);
                }
                dstObj.put(key, srcObj.get(key));
            }
        }
        return dstObj;
    }


    public static int width() {
        return dm.widthPixels;
    }

    public static int height() {
        return dm.heightPixels;
    }

    /**
     * 显示banner
     */
    public static FrameLayout bannerView(Context context, int w, int h) {
        // Creates an empty w×h container pinned to the bottom centre of the Activity's content
        // view and returns it for an ad module to fill.
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout g = new FrameLayout(_app);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(w, h);
        param.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;// 设置控件在父控件中的对齐位置和对齐方式
        viewGroup.addView(g, param);
        return g;
    }


    /**
     * 显示banner
     */
    public static void bannerView(Context context, View bannerView, int w, int h) {
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(w, h);
        param.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;// 设置控件在父控件中的对齐位置和对齐方式
        // Attaches the caller's view directly. Android throws if that view already has a parent.
        viewGroup.addView(bannerView, param);
    }


    /**
     * 显示开屏
     */
    public static FrameLayout SplashView(Context context, int w, int h) {
        // No gravity is set, so the w×h container sits at the content view's top-left.
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout g = new FrameLayout(context);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(w, h);
        viewGroup.addView(g, param);
        return g;
    }


    public static ViewGroup viewGroup(Context context) {
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        return viewGroup;
    }

    /**
     * Uses _app rather than the context argument. Any exception returns an empty string instead of
     * a partial object. This includes the telephony calls failing without phone-state permission.
     */
    public static String getDeviceInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            TelephonyManager tm = (TelephonyManager) _app.getSystemService(Context.TELEPHONY_SERVICE);
            WindowManager mWindowManager = (WindowManager) _app.getSystemService(Context.WINDOW_SERVICE);
            jsonObject.put("MODEL", android.os.Build.MODEL);
            jsonObject.put("MANUFACTURER", android.os.Build.MANUFACTURER);
            jsonObject.put("BRAND", android.os.Build.BRAND);
            jsonObject.put("PRODUCT", android.os.Build.PRODUCT);
            jsonObject.put("CPU_ABI", android.os.Build.CPU_ABI);
            jsonObject.put("VERSION_RELEASE", Build.VERSION.RELEASE);
            jsonObject.put("NETWORK_OPERATOR", tm.getNetworkOperatorName());
            jsonObject.put("SIM_SERIAL", tm.getSimSerialNumber());
            String IMEI = tm.getDeviceId();
            String IMSI = tm.getSubscriberId();
            jsonObject.put("IMEI", IMEI);
            jsonObject.put("IMSI", IMSI);
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            // Formatted as width*height in pixels, for example "1080*2340".
            jsonObject.put("WIDTH_HEIGH", dm.widthPixels + "*" + dm.heightPixels);
            jsonObject.put("DISPALY_DENSITY", dm.density);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    //全面屏适配,设置全面屏刘海样式
    public static void fullScreen(Activity activity) {
        // Cutout mode exists only from API 28. Earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(attributes);
        }
    }


    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * Builds the rating overlay only when it is missing, and attaches fresh click listeners on
     * every call. Both buttons hide the view, clear the container and null it. They then report an
     * event and store the user's choice under "show_praise_click". The "rate" button also opens
     * the store page.
     */
    public static void showGoodView(final String packageName) {
        if (goodContainer == null || goodView == null) {
            // 创建一个RelativeLayout
            goodContainer = new RelativeLayout(_app);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // 让子元素处于父元素中间
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            goodContainer.setGravity(Gravity.CENTER);
            ((Activity) _app).addContentView(goodContainer, lp);
            goodView = (RelativeLayout) LayoutInflater.from(_app).inflate(R.layout.good_layout, null);
            goodView.setGravity(Gravity.CENTER);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            goodView.setLayoutParams(lp);
            goodContainer.addView(goodView);
        }
        goodContainer.findViewById(R.id.quxiao_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodView != null) {
                    goodView.setVisibility(View.INVISIBLE);
                }
                if (goodContainer != null) {
                    goodContainer.removeAllViews();
                    goodContainer = null;
                }
                try {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("index", 1);
                    doOnEventObject("good_quxiao", map);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                LocalTools.setLocalDataBool("show_praise_click", false);
            }
        });
        goodContainer.findViewById(R.id.haopin_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodView != null) {
                    goodView.setVisibility(View.INVISIBLE);
                }
                if (goodContainer != null) {
                    goodContainer.removeAllViews();
                    goodContainer = null;
                }
                try {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("index", 1);
                    doOnEventObject("good_haopin", map);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                LocalTools.setLocalDataBool("show_praise_click", true);
                gotoMarketDetails(packageName);
            }
        });

    }

    public static void gotoMarketDetails(String appPkg) {
        is_splash_market = true;
        String marketUrl = "market://details?id=" + appPkg;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
        // NEW_TASK is added so the store can be opened from a context that is not an Activity. A
        // missing store app throws ActivityNotFoundException, which is not caught here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _app.startActivity(intent);
    }

    /**
     * "awaken" 1 opens the given path as a URI. "awaken" 2 passes appid and xcx_id to openWxXcx.
     * Any other value does nothing. A missing key (JSONException) or a path that no app opens
     * (ActivityNotFoundException) is logged.
     */
    public static void navigateToGame(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int awaken = jsonObject.getInt("awaken");
            if (awaken == 1) {
                String path = jsonObject.getString("path");
                //直接跳转游戏超链接
                Uri uri = Uri.parse(path);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                _app.startActivity(intent);
            } else if (awaken == 2) {
                //跳转小程序
                String appId = jsonObject.getString("appid");
                String xcxId = jsonObject.getString("xcx_id");
                openWxXcx(_app, appId, xcxId, "");
            }
        } catch (JSONException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static boolean openWxXcx(Context context, String appId, String xcxId, String path) {
        return false;
    }

    //判断Android手机是否联网
    public static boolean isNetworkAvailable() {
        // Returns true as soon as any reported network is CONNECTED. It returns false when there
        // is no service or no network info.
        boolean connected = false;
        ConnectivityManager conn = (ConnectivityManager) _app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo[] infos = conn.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }
        return connected;
    }

    public static void setNetworkMethod() {
        Intent intent;
        //判断手机系统的版本  即API大于10 就是3.0或以上版本
        if (android.os.Build.VERSION.SDK_INT > 10) {
            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(component);
            intent.setAction("android.intent.action.VIEW");
        }
        _app.startActivity(intent);
    }

    //当前Activity跳转到指定Activity，并且结束当前activity
    public static void curActivityToActivity(Activity curActivity, String targetClassName) {
        // The current Activity finishes only after the new one has been started. On
        // ClassNotFoundException the current Activity stays open.
        try {
            Class targetClass = Class.forName(targetClassName);
            curActivity.startActivity(new Intent(curActivity, targetClass));
            curActivity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    //隐藏导航栏
    public static void hideNavbar(Activity targetActivity) {
        // Immersive mode hides the navigation bar and lays content out behind it. The bar
        // reappears on a user swipe.
        targetActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        targetActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * labelRes is 0 when the label is not a resource, so getString throws and null is returned.
     */
    public static String getAppName() {
        try {
            PackageManager packageManager = _app.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(_app.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return _app.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //设备震动---长
    public static void vibrateLong() {
        Tools.vibrations(_app, 400);

    }

    //设备震动---短
    public static void vibrateShort() {
        Tools.vibrations(_app, 50);
    }

    //弹toast
    public static void showToast(final String msg) {

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(_app, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    //检查必要权限
    public static boolean hasNecessaryPMSGranted(Activity mActivity) {
        // True only when all three permissions are granted. On API levels before runtime
        // permissions, install-time grants count.
        return ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    //退出游戏
    public static void gameExit() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:退出游戏");
        // Each ad module handles the exit itself. This class only logs and forwards.
        for (IAd iAdObject : _iAds.values()) {
            iAdObject.gameExit();
        }
    }

    //获取更多游戏显示的类型
    public static int getMoreGameShowType() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:获取更多游戏显示的类型");
        // Always returns 1, whatever the module set.
        return 1;
    }

    //显示浮动icon
    public static void showFloatIcon(final double x, final double y) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    // Coordinates are truncated toward zero. For example, 12.9 becomes 12 and -0.5
                    // becomes 0.
                    iAdObject.showFloatIcon((int) x, (int) y);
                }
            }
        });
    }

    public static void showFloatIcon(final int x, final int y) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showFloatIcon(x, y);
                }
            }
        });
    }


    //隐藏浮动icon
    public static void hideFloatIcon() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.hideFloatIcon();
                }
            }
        });
    }

    //显示原生icon  showNativeIcon
    public static void showNativeIcon(final String pos_name) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showNativeIcon(pos_name);
                }
            }
        });
    }

    //显示更多游戏
    public static void showNativeMoreGame() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:更多游戏");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showNativeMoreGame();
                }
            }
        });
    }

    //显示像素icon showPixelIcon
    public static void showPixelIcon(final int x, final int y, final int w, final int h) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showPixelIcon(x, y, w, h);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike the show and hide calls, which are posted to the UI
     * thread.
     */
    public static void reportAdClick() {
        for (IAd iAdObject : _iAds.values()) {
            iAdObject.reportAdClick();
        }
    }

    //互推游戏
    public static void showMutualGame() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:showMutualGame");
    }


    //隐私政策
    public static void showPrivacyAgreement() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:隐私政策");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showPrivacyAgreement();
                }
            }
        });
    }


    //登陆
    public static void login() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:登陆");
        for (IAd iAdObject : _iAds.values()) {
            iAdObject.login();
        }
    }


    /**
     * Posts the type string to every ad module on the UI thread without interpreting it.
     */
    public static void dosth(final String type) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.dosth(type);
                }
            }
        });

    }

    //显示视频
    public static void showVideo(final String markid){
        // Every ad module is asked to show a video with the same markid, so two modules could each
        // respond.
        LogUtil.debug(getSdkConfig().adName, ">>>>:11视频广告"+_app);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    Log.i("ceshi", "run: "+iAdObject);
                    iAdObject.showVideo(markid);
                }
            }
        });
    }

    //显示全屏视频
    public static void showFullScreenVideo(){
        LogUtil.debug(getSdkConfig().adName, ">>>>:显示全屏视频");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showFullScreenVideo();
                }
            }
        });
    }


    /**
     * tip is passed unchanged to each module's showInterstitial on the UI thread.
     */
    public static void showInterstitial(final int tip) { //插屏广告调用
        LogUtil.debug(getSdkConfig().adName, ">>>>:显示插屏");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showInterstitial(tip);
                }
            }
        });
    }

    //　 调用原生插屏接口
    public static void showNativeInterstitial(){
         ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
             public void run() {
                 LogUtil.debug(getSdkConfig().adName, ">>>>:调用原生插屏");
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showNativeInterstitial();
                }
            }
        });

    }

    // 　销毁原生插屏接口
    public static void hideNativeInterstitial(){
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(getSdkConfig().adName, ">>>>:销毁原生插屏");
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.hideNativeInterstitial();
                }
            }
        });

    }

    //banner 调用
    public static void showBanner(String tip) {
         LogUtil.debug(getSdkConfig().adName, ">>>>:调用banner");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(getSdkConfig().adName, ">>>>:调用banner:"+_iAds.size());
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.showBanner(tip);
                }
            }
        });
    }
    //是否显示BANNER
    public static void setBannerVisible(final boolean isShow) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.setBannerVisible(isShow);
                }
            }
        });
    }
    //隐藏banner
    public static void hideBanner(String tip) {
        LogUtil.debug(getSdkConfig().adName, ">>>>:隐藏banner");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.hideBanner(tip);
                }
            }
        });
    }



    // 初始化原生插屏接口
    private static void initNativeInterstitial(){
        LogUtil.debug(getSdkConfig().adName, ">>>>:加载原生插屏");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.initNativeInterstitial();  //　原生插屏初始化数据调用
                }
            }
        });
    }


    // 初始化原生BANNER
    private static void  initNativeBanner(){
        LogUtil.debug(getSdkConfig().adName, ">>>>:加载原生banner");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.initNativeBanner(); //　原生banner初始化数据调用
                }
            }
        });
    }


    /*************************************************实名认证***************************************************/


    public static void showOffLineDialog() {
        /**
         * 退出游戏，后台休息提示窗
         * */
        LogUtil.debug(getSdkConfig().adName, ">>>>:showOffLineDialog");
        // Blocks all dismissal paths. Its only button calls gameExit and never dismisses the
        // dialog itself. Every caller in this class invokes it on the UI thread.
        final Dialog dialog = new Dialog(_app, R.style.Dialog);
        dialog.setContentView(R.layout.layout_rest_dialog_ll);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gameExit();
            }
        });
        dialog.show();
    }

    //显示实名认证窗口
    public static void showRealNameAuthPanel(final String result) {
        Log.w(getSdkConfig().adName, "showRealNameAuthPanel ======== ");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The text "-2" leads to the rest prompt. Any other value opens verification, and
                // null throws inside the Runnable.
                if (result.equals("-2")) {
                    showOffLineDialog();
                } else {
                    showIdentificationDialog();
                }
            }
        });
    }


    /**
     * Returns early while a verification dialog is already open. The dialog variant follows the
     * orientation at call time.
     */
    public static void showIdentificationDialog() {
        if (realNameAuthIsShow) {
            LogUtil.debug("Toponad", "当前窗口已经显示了>>>>");
            return;
        }
        realNameAuthIsShow = true;
        if (_app.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showLandScapeRealNameAuthPanel();
        } else {
            showPortraitRealNameAuthPanel();
        }
    }

    //实名认证结果 2未成年  0 成年人
    public static void realNameAuthResult(String result) {
        LogUtil.debug("Toponad", "realNameAuthResult>>>>" + result);
        try {
            if (dialogWait != null) {
                // The wait dialog is dismissed before parsing, so it closes even when result is
                // not valid JSON. This call runs on the caller's thread.
                dialogWait.dismiss();
            }
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("code")) {
                final int code = jsonObject.getInt("code");
                if (code == 2) {
                    ((Activity) _app).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.debug("Toponad", "未成年直接下线");
                            if (portraiDialogEdit != null) {
                                portraiDialogEdit.dismiss();
                            }
                            if (landscapeDialogEdit != null) {
                                landscapeDialogEdit.dismiss();
                            }
                            realNameAuthIsShow = false;
                            showOffLineDialog();
                        }
                    });
                } else if (code == 0) {
                    ((Activity) _app).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (portraiDialogEdit != null) {
                                LogUtil.debug("Toponad", "认证成功，关闭弹窗");
                                portraiDialogEdit.dismiss();
                            }
                            if (landscapeDialogEdit != null) {
                                LogUtil.debug("Toponad", "认证成功，关闭弹窗");
                                landscapeDialogEdit.dismiss();
                            }
                            realNameAuthIsShow = false;
                        }
                    });
                }
            }
        } catch (Exception ex) {

        }
    }


    //显示横屏实名认证窗口
    private static void showLandScapeRealNameAuthPanel() {
        // The landscape dialog makes the window fullscreen first. The portrait variant does not.
        setFullScreen();
        landscapeDialogEdit = new AcrossDialogEdit(_app);
        //设置触摸对话框以外的地方弹窗不关闭
        landscapeDialogEdit.setCancelable(false);
        landscapeDialogEdit.setCanceledOnTouchOutside(false);
        landscapeDialogEdit.setOk("快速认证", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick returns true only after 1500 ms or more since the previous tap.
                // Quicker taps fall into this empty branch and are ignored.
                if (!isFastClick()) {
                } else {
                    // Checks run in this order: name over 8 characters, empty name, empty id, then
                    // an id length other than 15 or 18. The first failing check shows its toast
                    // and nothing is submitted.
                    if (landscapeDialogEdit.getDialogUserName().toString().length() > 8) {
                        Toast.makeText(_app, "真实姓名不能超过四个字", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(landscapeDialogEdit.getDialogUserName())) {
                        Toast.makeText(_app, "真实姓名不能为空", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(landscapeDialogEdit.getDialogUserId())) {
                        Toast.makeText(_app, "身份证号不能为空", Toast.LENGTH_LONG).show();
                    } else if (landscapeDialogEdit.getDialogUserId().toString().length() != 15 && landscapeDialogEdit.getDialogUserId().toString().length() != 18) {
                        Toast.makeText(_app, "校验失败,请重新输入姓名和身份证", Toast.LENGTH_LONG).show();
                    } else {
                        // This wait dialog keeps the default cancelable setting. The portrait
                        // variant turns cancelling off.
                        dialogWait = new DialogWait(_app);
                        dialogWait.show();
                        a.postRealNameAuth(landscapeDialogEdit.getDialogUserId(), landscapeDialogEdit.getDialogUserName());
                    }
                }
            }
        });
        // Closes verification and clears the guard, then asks for confirmation. tv_cancel exits
        // the game. tv_ok reopens verification, which passes the guard because the flag was just
        // cleared.
        landscapeDialogEdit.setCancel("退出游戏", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                landscapeDialogEdit.dismiss();
                realNameAuthIsShow = false;
                final Dialog dialog = new Dialog(_app, R.style.Dialog);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(R.layout.layout_cancel_identification_dialog_ll);
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gameExit();
                    }
                });
                dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showIdentificationDialog();//点击放弃认证，返回认证界面
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        landscapeDialogEdit.show();
    }

    //显示竖屏实名认证窗口
    private static void showPortraitRealNameAuthPanel() {
        // Unlike the landscape variant, the window is not made fullscreen first.
        portraiDialogEdit = new DialogEdit(_app);
        portraiDialogEdit.setCancelable(false);
        portraiDialogEdit.setCanceledOnTouchOutside(false);
        portraiDialogEdit.setOk("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                } else {
                    if (portraiDialogEdit.getDialogUserName().toString().length() > 8) {
                        Toast.makeText(_app, "真实姓名不能超过四个字", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(portraiDialogEdit.getDialogUserName())) {
                        Toast.makeText(_app, "真实姓名不能为空", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(portraiDialogEdit.getDialogUserId())) {
                        Toast.makeText(_app, "身份证号不能为空", Toast.LENGTH_LONG).show();
                    } else if (portraiDialogEdit.getDialogUserId().toString().length() != 15 && portraiDialogEdit.getDialogUserId().toString().length() != 18) {
                        Toast.makeText(_app, "校验失败,请重新输入姓名和身份证", Toast.LENGTH_LONG).show();
                    } else {
                        dialogWait = new DialogWait(_app);
                        dialogWait.setCancelable(false);
                        dialogWait.show();
                        a.postRealNameAuth(portraiDialogEdit.getDialogUserId(), portraiDialogEdit.getDialogUserName());
                    }
                }


            }
        });
        // Same exit-confirmation flow as the landscape variant, reopening verification through
        // showIdentificationDialog.
        portraiDialogEdit.setCancel("退出游戏", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                portraiDialogEdit.dismiss();
                realNameAuthIsShow = false;
                final Dialog dialog = new Dialog(_app, R.style.Dialog);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(R.layout.layout_cancel_identification_dialog_ll);
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gameExit();
                    }
                });
                dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showIdentificationDialog();//点击放弃认证，返回认证界面
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        portraiDialogEdit.show();
    }

    /**
     * 距上次点击不少于1500毫秒时返回true
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Every call updates lastClickTime, including rejected ones. For example, taps at 0, 1000,
        // 2000 and 3600 ms after an old click return true, false, false, true, because each gap is
        // measured from the previous tap.
        boolean onceClick = (time - lastClickTime) >= 1500;
        lastClickTime = time;
        return onceClick;
    }

    // 取消全屏设置
    private static void quitFullScreen() {
        WindowManager.LayoutParams attrs = ((Activity) _app).getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) _app).getWindow().setAttributes(attrs);
        ((Activity) _app).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    // 窗口全屏
    private static void setFullScreen() {
        ((Activity) _app).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //　友盟事件 字段
    public static void  umaTrackEvent(String eventType, String eventId, String params){
        // eventType is only logged. An empty or null params sends the map {eventId: "1"}.
        // Otherwise each top-level key of the params JSON is copied, so '{"level":3}' sends
        // {"level": 3}. The event is sent without the channel prefix. Invalid JSON is printed and
        // nothing is sent.
        try {
            LogUtil.debug(getSdkConfig().adName, ">>>>:友盟事件上报: #eventType="+eventType+" #eventId="+eventId +" #parmes"+params);
            if(params==null || params.equals("")){
                Map<String, Object> map = new HashMap<String, Object>();
                map.put(eventId, "1");
                doOnRegEventObject(eventId, map);
            }else{
                JSONObject jsonObject = new JSONObject(params);
                Map<String, Object> map = new HashMap<String, Object>();
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    map.put(key, jsonObject.get(key));
                }
                doOnRegEventObject(eventId, map);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //　友盟事件 JSON
    public static void  reportEvent(final String evtId, final String jsonStr){

        ((Activity) _app).runOnUiThread(new Runnable() {
            // Goes to the ad modules on the UI thread, not to the statistics modules used by
            // umaTrackEvent.
            @Override
            public void run() {
                for (IAd iAdObject : _iAds.values()) {
                    iAdObject.reportEvent(evtId,jsonStr);
                }
            }
        });

    }



    public static void main(String[] args) {

    }


}
