package com.meta.android.mpg.cm;

import android.app.Application;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

/**
 * Stand-in for the ad SDK's entry point, which no package registry serves: it shows no ads.
 * Init succeeds for a non-empty app key; a show for a position id of 0 or less fails, any
 * other show is reported as shown and closed at once, a video also as rewarded.
 */
public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void init(Application application, String appKey, InitCallback callback) {
        if (appKey == null || appKey.isEmpty()) {
            callback.onInitFailed(1001, "app key is empty");
        } else {
            callback.onInitSuccess();
        }
    }

    public void showVideoAd(int posId, IAdCallback.IVideoIAdCallback callback) {
        if (show(posId, callback)) {
            callback.onAdReward();
            callback.onAdClose();
            callback.onAdClose(true);
        }
    }

    public void showInterstitialAd(int posId, IAdCallback callback) {
        if (show(posId, callback)) {
            callback.onAdClose();
        }
    }

    private boolean show(int posId, IAdCallback callback) {
        if (posId <= 0) {
            callback.onAdShowFailed(1002, "no ad for position " + posId);
            return false;
        }
        callback.onAdShow();
        return true;
    }
}
