package com.peltabex.mediation.fusesdk;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130903111;
        public static final int cameraBearing = 2130903116;
        public static final int cameraTargetLat = 2130903117;
        public static final int cameraTargetLng = 2130903118;
        public static final int cameraTilt = 2130903119;
        public static final int cameraZoom = 2130903120;
        public static final int circleCrop = 2130903129;
        public static final int colorScheme = 2130903146;
        public static final int imageAspectRatio = 2130903280;
        public static final int imageAspectRatioAdjust = 2130903281;
        public static final int mapType = 2130903318;
        public static final int scopeUris = 2130903356;
        public static final int uiCompass = 2130903451;
        public static final int uiRotateGestures = 2130903452;
        public static final int uiScrollGestures = 2130903453;
        public static final int uiTiltGestures = 2130903454;
        public static final int uiZoomControls = 2130903455;
        public static final int uiZoomGestures = 2130903456;
        public static final int useViewLifecycle = 2130903458;
        public static final int zOrderOnTop = 2130903470;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034155;
        public static final int common_google_signin_btn_text_dark_default = 2131034156;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034157;
        public static final int common_google_signin_btn_text_dark_focused = 2131034158;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034159;
        public static final int common_google_signin_btn_text_light = 2131034160;
        public static final int common_google_signin_btn_text_light_default = 2131034161;
        public static final int common_google_signin_btn_text_light_disabled = 2131034162;
        public static final int common_google_signin_btn_text_light_focused = 2131034163;
        public static final int common_google_signin_btn_text_light_pressed = 2131034164;
        public static final int common_google_signin_btn_tint = 2131034165;
    }
    public static final class dimen {
        public static final int fab_margin = 2131099779;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone = 2131165280;
        public static final int common_google_signin_btn_icon_dark = 2131165281;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165282;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165283;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131165284;
        public static final int common_google_signin_btn_icon_disabled = 2131165285;
        public static final int common_google_signin_btn_icon_light = 2131165286;
        public static final int common_google_signin_btn_icon_light_focused = 2131165287;
        public static final int common_google_signin_btn_icon_light_normal = 2131165288;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131165289;
        public static final int common_google_signin_btn_text_dark = 2131165290;
        public static final int common_google_signin_btn_text_dark_focused = 2131165291;
        public static final int common_google_signin_btn_text_dark_normal = 2131165292;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165293;
        public static final int common_google_signin_btn_text_disabled = 2131165294;
        public static final int common_google_signin_btn_text_light = 2131165295;
        public static final int common_google_signin_btn_text_light_focused = 2131165296;
        public static final int common_google_signin_btn_text_light_normal = 2131165297;
        public static final int common_google_signin_btn_text_light_normal_background = 2131165298;
        public static final int googleg_disabled_color_18 = 2131165306;
        public static final int googleg_standard_color_18 = 2131165307;
        public static final int ic_arrow_back_white_24dp = 2131165368;
        public static final int ic_arrow_forward_white_24dp = 2131165369;
        public static final int ic_close_white_24dp = 2131165370;
        public static final int ic_open_in_browser_white_24dp = 2131165372;
        public static final int ic_plusone_medium_off_client = 2131165373;
        public static final int ic_plusone_small_off_client = 2131165374;
        public static final int ic_plusone_standard_off_client = 2131165375;
        public static final int ic_plusone_tall_off_client = 2131165376;
        public static final int ic_refresh_white_24dp = 2131165377;
        public static final int ic_share_white_24dp = 2131165378;
    }
    public static final class id {
        public static final int adjust_height = 2131230753;
        public static final int adjust_width = 2131230754;
        public static final int auto = 2131230784;
        public static final int back_button = 2131230785;
        public static final int center = 2131230811;
        public static final int dark = 2131230836;
        public static final int date = 2131230837;
        public static final int forward_button = 2131230878;
        public static final int hybrid = 2131230910;
        public static final int icon_only = 2131230914;
        public static final int light = 2131230939;
        public static final int none = 2131230967;
        public static final int normal = 2131230968;
        public static final int progressBar = 2131230987;
        public static final int radio = 2131230999;
        public static final int refressh_button = 2131231001;
        public static final int satellite = 2131231018;
        public static final int standard = 2131231075;
        public static final int terrain = 2131231086;
        public static final int text = 2131231087;
        public static final int text2 = 2131231088;
        public static final int toolbar = 2131231105;
        public static final int webview = 2131231141;
        public static final int webview_controls = 2131231142;
        public static final int wide = 2131231143;
        public static final int wrap_content = 2131231146;
    }
    public static final class integer {
        public static final int google_play_services_version = 2131296263;
    }
    public static final class layout {
        public static final int activity_in_app_browser = 2131361819;
    }
    public static final class string {
        public static final int app_name = 2131623968;
        public static final int common_google_play_services_enable_button = 2131623998;
        public static final int common_google_play_services_enable_text = 2131623999;
        public static final int common_google_play_services_enable_title = 2131624000;
        public static final int common_google_play_services_install_button = 2131624001;
        public static final int common_google_play_services_install_text = 2131624002;
        public static final int common_google_play_services_install_title = 2131624005;
        public static final int common_google_play_services_notification_ticker = 2131624006;
        public static final int common_google_play_services_unknown_issue = 2131624007;
        public static final int common_google_play_services_unsupported_text = 2131624008;
        public static final int common_google_play_services_update_button = 2131624010;
        public static final int common_google_play_services_update_text = 2131624011;
        public static final int common_google_play_services_update_title = 2131624012;
        public static final int common_google_play_services_updating_text = 2131624013;
        public static final int common_google_play_services_wear_update_text = 2131624014;
        public static final int common_open_on_phone = 2131624015;
        public static final int common_signin_button_text = 2131624016;
        public static final int common_signin_button_text_long = 2131624017;
        public static final int title_activity_in_app_browser = 2131624307;
    }
    public static final class style {
        public static final int InAppBrowserTheme = 2131689683;
        public static final int com_peltabex_mediation_Theme_Translucent = 2131689919;
    }
    public static final class styleable {
        public static final int[] LoadingImageView = {
            0x7f030059, 0x7f0300f0, 0x7f0300f1
        };
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] MapAttrs = {
            0x7f03004c, 0x7f03004d, 0x7f03004e, 0x7f03004f,
            0x7f030050, 0x7f030116, 0x7f03019b, 0x7f03019c,
            0x7f03019d, 0x7f03019e, 0x7f03019f, 0x7f0301a0,
            0x7f0301a2, 0x7f0301ae
        };
        public static final int MapAttrs_cameraBearing = 0;
        public static final int MapAttrs_cameraTargetLat = 1;
        public static final int MapAttrs_cameraTargetLng = 2;
        public static final int MapAttrs_cameraTilt = 3;
        public static final int MapAttrs_cameraZoom = 4;
        public static final int MapAttrs_mapType = 5;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] SignInButton = {
            0x7f030047, 0x7f03006a, 0x7f03013c
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
