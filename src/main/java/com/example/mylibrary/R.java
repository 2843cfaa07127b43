package com.example.mylibrary;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int abc_input_method_navigation_guard = 2131034121;
        public static final int abc_search_url_text_normal = 2131034127;
        public static final int abc_search_url_text_pressed = 2131034128;
        public static final int abc_search_url_text_selected = 2131034129;
        public static final int accent_material_dark = 2131034138;
        public static final int accent_material_light = 2131034139;
        public static final int background_floating_material_dark = 2131034142;
        public static final int background_floating_material_light = 2131034143;
        public static final int background_material_dark = 2131034144;
        public static final int background_material_light = 2131034145;
        public static final int black = 2131034146;
        public static final int bright_foreground_disabled_material_dark = 2131034147;
        public static final int bright_foreground_disabled_material_light = 2131034148;
        public static final int bright_foreground_inverse_material_dark = 2131034149;
        public static final int bright_foreground_inverse_material_light = 2131034150;
        public static final int bright_foreground_material_dark = 2131034151;
        public static final int bright_foreground_material_light = 2131034152;
        public static final int btn_home = 2131034153;
        public static final int button_material_dark = 2131034154;
        public static final int button_material_light = 2131034155;
        public static final int colorAccent = 2131034161;
        public static final int colorPrimary = 2131034162;
        public static final int colorPrimaryDark = 2131034163;
        public static final int dim_foreground_disabled_material_dark = 2131034202;
        public static final int dim_foreground_disabled_material_light = 2131034203;
        public static final int dim_foreground_material_dark = 2131034204;
        public static final int dim_foreground_material_light = 2131034205;
        public static final int error_color_material_dark = 2131034206;
        public static final int error_color_material_light = 2131034207;

        public static final int foreground_material_dark = 2131034208;
        public static final int foreground_material_light = 2131034209;
        public static final int hiad_0_percent_black = 2131034210;
        public static final int hiad_10_percent_white = 2131034211;
        public static final int hiad_20_percent_black = 2131034212;
        public static final int hiad_30_percent_black = 2131034213;
        public static final int hiad_30_percent_white = 2131034214;
        public static final int hiad_40_percent_white = 2131034215;
        public static final int hiad_50_percent_black = 2131034216;
        public static final int hiad_50_percent_white = 2131034217;
        public static final int hiad_62_percent_black = 2131034218;
        public static final int hiad_70_percent_black = 2131034219;
        public static final int hiad_80_percent_white = 2131034220;
        public static final int hiad_90_percent_white = 2131034221;
        public static final int hiad_90_white = 2131034222;
        public static final int hiad_activie_app_desc_color = 2131034223;
        public static final int hiad_app_down_installing_bg = 2131034224;
        public static final int hiad_app_down_installing_bg_hm = 2131034225;
        public static final int hiad_app_down_installing_stroke = 2131034226;
        public static final int hiad_app_down_installing_text = 2131034227;
        public static final int hiad_app_down_processing_backgroud = 2131034228;
        public static final int hiad_app_down_processing_progress = 2131034229;
        public static final int hiad_app_down_processing_text = 2131034230;
        public static final int hiad_app_text_color = 2131034231;
        public static final int hiad_color_black_alpha_20 = 2131034232;
        public static final int hiad_color_gray_5_dark_no_change = 2131034233;
        public static final int hiad_continue_play_btn_text = 2131034234;
        public static final int hiad_dialog_gray_10 = 2131034235;
        public static final int hiad_down_normal_bg = 2131034236;
        public static final int hiad_down_normal_bg_hm = 2131034237;
        public static final int hiad_down_normal_bg_press = 2131034238;
        public static final int hiad_down_normal_bg_press_hm = 2131034239;
        public static final int hiad_down_normal_stroke = 2131034240;
        public static final int hiad_down_normal_text = 2131034241;
        public static final int hiad_dtimageview_shadow_end_color = 2131034242;
        public static final int hiad_dtimageview_shadow_start_color = 2131034243;
        public static final int hiad_emui_8_btn_color = 2131034244;
        public static final int hiad_emui_accent = 2131034245;
        public static final int hiad_emui_black = 2131034246;
        public static final int hiad_emui_color_1 = 2131034247;
        public static final int hiad_emui_color_2 = 2131034248;
        public static final int hiad_emui_white = 2131034249;
        public static final int hiad_font = 2131034250;
        public static final int hiad_landing_app_down_normal_bg = 2131034251;
        public static final int hiad_landing_app_down_normal_bg_pressed = 2131034252;
        public static final int hiad_open_btn_normal_bg = 2131034253;
        public static final int hiad_open_btn_pressed_bg = 2131034254;
        public static final int hiad_seekbar_thumb_edge_color = 2131034255;
        public static final int hiad_source_shadow_color = 2131034256;
        public static final int hiad_text_color_ad_hiden = 2131034257;
        public static final int hiad_transparent = 2131034258;
        public static final int hiad_video_buffer_progress_end = 2131034259;
        public static final int hiad_video_buffer_progress_start = 2131034260;
        public static final int hiad_video_progress_bg = 2131034261;
        public static final int hiad_video_progress_blue = 2131034262;
        public static final int hiad_video_progress_buffer = 2131034263;
        public static final int hiad_whythisad_btn_fb_bg_normal_color = 2131034264;
        public static final int hiad_whythisad_btn_fb_bg_special_color = 2131034265;
        public static final int hiad_whythisad_btn_fb_text_color = 2131034266;
        public static final int hiad_whythisad_btn_hide_text_color = 2131034267;
        public static final int hiad_whythisad_btn_why_text_color = 2131034268;
        public static final int hiad_whythisad_normal_bg = 2131034269;
        public static final int hiad_whythisad_normal_bg_pressed = 2131034270;
        public static final int hiad_whythisad_root_bg = 2131034271;
        public static final int highlighted_text_material_dark = 2131034272;
        public static final int highlighted_text_material_light = 2131034273;
        public static final int material_blue_grey_800 = 2131034274;
        public static final int material_blue_grey_900 = 2131034275;
        public static final int material_blue_grey_950 = 2131034276;

        public static final int material_deep_teal_200 = 2131034278;
        public static final int material_deep_teal_500 = 2131034279;
        public static final int material_grey_100 = 2131034280;
        public static final int material_grey_300 = 2131034281;
        public static final int material_grey_50 = 2131034282;
        public static final int material_grey_600 = 2131034283;
        public static final int material_grey_800 = 2131034284;
        public static final int material_grey_850 = 2131034285;
        public static final int material_grey_900 = 2131034286;

        public static final int notification_action_color_filter = 2131034359;
        public static final int notification_icon_bg_color = 2131034360;
        public static final int notification_material_background_media_default_color = 2131034361;
        public static final int primary_dark_material_dark = 2131034362;
        public static final int primary_dark_material_light = 2131034363;
        public static final int primary_material_dark = 2131034364;
        public static final int primary_material_light = 2131034365;
        public static final int primary_text_default_material_dark = 2131034366;
        public static final int primary_text_default_material_light = 2131034367;
        public static final int primary_text_disabled_material_dark = 2131034368;
        public static final int primary_text_disabled_material_light = 2131034369;
        public static final int purple_200 = 2131034370;
        public static final int purple_500 = 2131034371;
        public static final int purple_700 = 2131034372;

        public static final int ripple_material_dark = 2131034374;
        public static final int ripple_material_light = 2131034375;
        public static final int secondary_text_default_material_dark = 2131034376;
        public static final int secondary_text_default_material_light = 2131034377;
        public static final int secondary_text_disabled_material_dark = 2131034378;
        public static final int secondary_text_disabled_material_light = 2131034379;
        public static final int switch_thumb_disabled_material_dark = 2131034380;
        public static final int switch_thumb_disabled_material_light = 2131034381;
        public static final int switch_thumb_normal_material_dark = 2131034384;
        public static final int switch_thumb_normal_material_light = 2131034385;
        public static final int teal_200 = 2131034386;
        public static final int teal_700 = 2131034387;
        public static final int tooltip_background_dark = 2131034390;
        public static final int tooltip_background_light = 2131034391;
        public static final int transparent = 2131034392;
        public static final int upsdk_color_gray_1 = 2131034393;
        public static final int upsdk_color_gray_10 = 2131034394;
        public static final int upsdk_color_gray_7 = 2131034395;
        public static final int white = 2131034396;

        private color() {
        }
    }

    public static final class dimen {
        public static final int x40 = 2131100070;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_pink = 2131165272;
        public static final int bg_detail_btn = 2131165273;
        public static final int bg_install_btn = 2131165274;

        public static final int dialog_background = 2131165288;
        public static final int dialog_edit_background = 2131165289;
        public static final int goodright = 2131165290;

        public static final int haopin = 2131165291;
        public static final int ic_launcher = 2131165294;
        public static final int icon_button_shape = 2131165301;
        public static final int icon_close_ic = 2131165302;
        public static final int icon_container_shape = 2131165303;
        public static final int icon_title_shape = 2131165304;
        public static final int install_bn_normal_bg_img = 2131165305;
        public static final int install_bn_pressed_bg_img = 2131165306;
        public static final int layabox = 2131165307;

        public static final int quxiao = 2131165341;
        public static final int switch_bg_track_off = 2131165342;
        public static final int switch_bg_track_on = 2131165343;
        public static final int switch_bg_track_selector = 2131165344;

        public static final int vivo_module_biz_ui_interstitial_detail_bn_normal = 2131165348;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_pressed = 2131165349;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_opengame = 2131230808;

        public static final int dialog_content = 2131230853;
        public static final int dialog_root = 2131230854;
        public static final int dialog_tv_cancel = 2131230855;
        public static final int dialog_tv_commit = 2131230856;
        public static final int dialog_tv_title = 2131230857;

        public static final int dialog_user_id = 2131230858;
        public static final int dialog_user_name = 2131230859;
        public static final int haopin_but = 2131230904;

        public static final int layout = 2131230924;

        public static final int logoView = 2131230932;

        public static final int native_but = 2131230987;
        public static final int native_close = 2131230988;
        public static final int native_icon = 2131230989;
        public static final int native_title = 2131230990;

        public static final int quxiao_but = 2131231023;
        public static final int recommend_good_container = 2131231026;
        public static final int recommend_good_layout = 2131231027;

        public static final int tipsView = 2131231126;

        public static final int tv_cancel = 2131231142;
        public static final int tv_content = 2131231143;
        public static final int tv_ok = 2131231144;
        public static final int tv_title = 2131231145;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_edit = 2131427372;
        public static final int good_layout = 2131427373;
        public static final int hostdemo_main = 2131427374;
        public static final int layout = 2131427375;
        public static final int layout_cancel_identification_dialog_ll = 2131427376;
        public static final int layout_rest_dialog_ll = 2131427377;

        public static final int native_icon_layout = 2131427421;
        public static final int splash_dialog = 2131427431;

        private layout() {
        }
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131623936;
        public static final int abc_action_bar_home_description_format = 2131623937;
        public static final int abc_action_bar_home_subtitle_description_format = 2131623938;
        public static final int abc_action_bar_up_description = 2131623939;
        public static final int abc_action_menu_overflow_description = 2131623940;
        public static final int abc_action_mode_done = 2131623941;
        public static final int abc_activity_chooser_view_see_all = 2131623942;
        public static final int abc_activitychooserview_choose_application = 2131623943;

        public static final int abc_search_hint = 2131623956;
        public static final int abc_searchview_description_clear = 2131623957;
        public static final int abc_searchview_description_query = 2131623958;
        public static final int abc_searchview_description_search = 2131623959;
        public static final int abc_searchview_description_submit = 2131623960;
        public static final int abc_searchview_description_voice = 2131623961;
        public static final int abc_shareactionprovider_share_with = 2131623962;
        public static final int abc_shareactionprovider_share_with_application = 2131623963;
        public static final int abc_toolbar_collapse_description = 2131623964;
        public static final int alert_dialog_title = 2131623965;
        public static final int app_name = 2131623966;
        public static final int on_back_pressed = 2131624037;

        private string() {
        }
    }

    public static final class style {
        public static final int Dialog = 2131689703;
        public static final int DialogTheme = 2131689704;

        public static final int Splash = 2131689768;

        private style() {
        }
    }
}
