package com.meta.android.mpg.cm.api;

/**
 * Stand-in for the ad SDK's show callback (see MetaAdApi).
 */
public interface IAdCallback {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdShowFailed(int code, String msg);

    interface IVideoIAdCallback extends IAdCallback {
        void onAdClickSkip();

        void onAdReward();

        void onAdClose(Boolean result);
    }
}
