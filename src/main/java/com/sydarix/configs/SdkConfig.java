package com.sydarix.configs;

import java.util.List;

/**
 * What Gson reads from assets/Configs.json.
 */
public class SdkConfig {
    /**
     * Gson matches these field names to JSON keys; an absent int stays 0 and an absent string
     * stays null.
     */
    public String version;
    public String adName;
    public String channel;
    public String engineType;   //laya, cocos, unity
    public String cocentd;      //"1" = 审核模式
    public int refresh_ad_time;
    public int intersititia_delay_show_time;
    public List<AdConfig> adConfig;
}
