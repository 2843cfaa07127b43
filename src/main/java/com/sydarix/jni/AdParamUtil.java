package com.sydarix.jni;

import android.content.Context;

import com.sydarix.common.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local fallback ad params, shipped as assets/AdParam.json beside Configs.json.
 */
public class AdParamUtil {
    private static final String FILE_NAME = "AdParam.json";

    public static JSONObject getConfigParam(Context context) throws JSONException {
        // A missing or unreadable asset gives "", which JSONObject rejects with JSONException.
        return new JSONObject(Tools.getFromAssets(context, FILE_NAME));
    }

    /**
     * Puts the fallback params in force over the runtime config.
     */
    public static void initAdConfig(Context context) throws JSONException {
        // If reading or parsing throws, putAll is never called and localConfig keeps its old
        // value.
        JNIHelper.localConfig = JNIHelper.putAll(JNIHelper.localConfig, getConfigParam(context));
    }
}
