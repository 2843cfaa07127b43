/*
 * Two parallel sets of string constants: the outer class holds the display messages for rewarded
 * and interstitial video events, and the nested key class holds the machine keys that go with
 * them.
 */
package com.sydarix.configs;

/**
 * Event messages, and in key the event keys, that the ad channels send through
 * IAdListeners.sendEvent.
 */
public class AdEventConfig {
    public static final String video_show_success = "激励视频展示成功";
    public static final String video_request_error = "激励视频请求失败";
    public static final String intersititial_video_request = "插屏视频请求";
    public static final String intersititial_video_show_success = "插屏视频展示成功";
    public static final String intersititial_video_show_error = "插屏视频展示失败";

    /**
     * Each name matches an outer field of the same name; the two click keys have no outer message.
     */
    public static class key {
        public static final String video_show_success = "video_show_success";
        public static final String video_request_error = "video_request_error";
        public static final String video_click_success = "video_click_success";
        public static final String intersititial_video_request = "intersititial_video_request";
        public static final String intersititial_video_show_success = "intersititial_video_show_success";
        public static final String intersititial_video_show_error = "intersititial_video_show_error";
        public static final String intersititial_video_click_success = "intersititial_video_click_success";
    }
}
