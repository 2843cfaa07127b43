package com.sydarix.configs;

/**
 * Plain holder for one channel's ad settings; every field is public and starts null or 0.
 */
public class AdConfig {

    public int id;//渠道编号
    public String name;//渠道名称
    public String app_id;   //APPID
    public String app_key;  //APPKEY
    public String appSecret;  //appSecret
    public String mainClass;  //主类
    public String splash_pos_id;   //欢迎界面
    public String banner_pos_id;   //banner广告
    public String intersititia_pos_id;   //插屏广告
    public String intersititia_new_pos_id;   //插屏广告
    public String native_banner_pos_id;//原生Banner广告
    public String new_native_banner_pos_id;//原生Banner广告
    public String native_intersititial_pos_id;//原生插屏广告
    public String new_native_intersititial_pos_id;//原生插屏广告
    public String mrec_intersititia_pos_id;//MREC广告
    public String full_screen_video_pos_id;//全屏视频广告
    public String video_pos_id; //视频ID
    /**
     * Boxed Double, so it can be null when unset; native_banner_height_px is an int and defaults
     * to 0.
     */
    public Double native_banner_width_ratio;//原生Banner宽度占屏幕比例
    public int native_banner_height_px;//原生Banner高度，单位px
    public String native_float_win_pos_id;//悬浮原生Icon广告
    public String native_floaticon_pos_id;//原生Icon广告
    public String native_pixel_pos_id;//原生像素广告
    //插屏配置
    public String native_insertad_config;
    //原生插屏混排广告间隔配置
    public String native_insert_ad_configs;
    //默认插屏广告间隔配置
    public String default_insert_ad_configs;

    /**
     * Unlike the other fields this is a location and not an ID.
     */
    public String path; //配置路径
}
